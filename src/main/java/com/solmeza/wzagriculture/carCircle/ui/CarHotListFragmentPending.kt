// Placeholder (temporary) for carCircle/ui/CarHotListFragment.kt until that file compiles: delete this file when carCircle/ui/CarHotListFragment.kt leaves
// build-excludes.txt. Only what the car circle code in the build calls.
package com.solmeza.wzagriculture.carCircle.ui

import androidx.fragment.app.Fragment

class CarHotListFragment : Fragment() {
    companion object {
        fun newInstance(categoryId: String) = CarHotListFragment()
    }
}

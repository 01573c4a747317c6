// Placeholder (temporary) for carCircle/CarCirlceFragment.kt until that file compiles: delete this file when carCircle/CarCirlceFragment.kt leaves
// build-excludes.txt. Only what the start/login/main code in the build calls.
package com.solmeza.wzagriculture.carCircle

import androidx.fragment.app.Fragment

class CarCirlceFragment : Fragment() {
    companion object {
        fun newInstance() = CarCirlceFragment()
    }
}

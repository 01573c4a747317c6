// Placeholder (temporary) for home/HomeFragment.kt until that file compiles: delete this file when home/HomeFragment.kt leaves
// build-excludes.txt. Only what the start/login/main code in the build calls.
package com.solmeza.wzagriculture.home

import androidx.fragment.app.Fragment

class HomeFragment : Fragment() {
    companion object {
        fun newInstance() = HomeFragment()
    }
}

// Placeholder (temporary) for personal/PersonalFragment.kt until that file compiles: delete this file when personal/PersonalFragment.kt leaves
// build-excludes.txt. Only what the start/login/main code in the build calls.
package com.solmeza.wzagriculture.personal

import androidx.fragment.app.Fragment

class PersonalFragment : Fragment() {
    companion object {
        fun newInstance() = PersonalFragment()
    }
}

// Placeholder (temporary) for group/GroupFragment.kt until that file compiles: delete this file when group/GroupFragment.kt leaves
// build-excludes.txt. Only what the start/login/main code in the build calls.
package com.solmeza.wzagriculture.group

import androidx.fragment.app.Fragment

class GroupFragment : Fragment() {
    companion object {
        fun newInstance() = GroupFragment()
    }
}

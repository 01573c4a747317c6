package com.solmeza.wzagriculture.message

import androidx.fragment.app.Fragment

/** The messages tab of the main page. */
class MessageFragement : Fragment() {
    companion object {
        fun newInstance(): Fragment = MessageFragement()
    }
}

package com.solmeza.wzagriculture.util

import android.text.InputFilter

/**
 * Keeps a text field at most max characters long: typed or pasted text is cut to what still fits.
 */
class LengthInputFilter(max: Int) : InputFilter.LengthFilter(max)

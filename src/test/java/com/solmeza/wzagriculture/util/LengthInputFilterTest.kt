/*
 * Checks that LengthInputFilter caps an EditText at its limit, both for text set whole and for
 * text appended later. For example, appending four characters to 198 keeps only the two that fit.
 */
package com.solmeza.wzagriculture.util

import android.text.InputFilter
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LengthInputFilterTest {

    @Test
    fun inputIsCutAtTheLimit() {
        // As the feedback screen sets it up: a 200-character limit on the text field.
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.filters = arrayOf<InputFilter>(LengthInputFilter(200))

        edit.setText("a".repeat(250))
        assertEquals(200, edit.text.length)

        edit.setText("b".repeat(198))
        edit.text.append("cdef")
        assertEquals("b".repeat(198) + "cd", edit.text.toString())
    }
}

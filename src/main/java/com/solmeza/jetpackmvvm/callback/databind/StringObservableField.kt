/*
 * get() asserts non-null, so storing null makes the next get() throw NullPointerException.
 */
package com.solmeza.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/** An ObservableField<String> whose get() is never null. */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get()!!
}

// Stand-in for imageviewer (not served): inflates a layout for a parent without attaching it.
package com.github.iielse.imageviewer.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(resId: Int): View = LayoutInflater.from(context).inflate(resId, this, false)

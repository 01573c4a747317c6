/*
 * Shortcut that looks up a typed child view inside a RecyclerView holder's itemView.
 */
package com.solmeza.wzagriculture.util

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

fun <T : View> RecyclerView.ViewHolder.findView(@IdRes id: Int) = itemView.findViewById<T>(id)

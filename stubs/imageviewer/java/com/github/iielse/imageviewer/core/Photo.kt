// Stand-in for imageviewer (not served): one item the viewer shows.
package com.github.iielse.imageviewer.core

interface Photo {
    fun id(): Long

    fun itemType(): Int = 1

    fun subsampling(): Boolean = false
}

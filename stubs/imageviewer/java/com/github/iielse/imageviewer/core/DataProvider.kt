// Stand-in for imageviewer (not served): where the viewer's items come from.
package com.github.iielse.imageviewer.core

interface DataProvider {
    fun loadInitial(): List<Photo>
}

class SimpleDataProvider(private val init: Photo, private val list: List<Photo>) : DataProvider {
    override fun loadInitial(): List<Photo> = list.ifEmpty { listOf(init) }
}

/*
 * Wraps a single mutable string, cacheApp, with data-class equality and copy.
 */
package com.solmeza.wzagriculture.group.bean

data class CurrentBackApp(var cacheApp : String)

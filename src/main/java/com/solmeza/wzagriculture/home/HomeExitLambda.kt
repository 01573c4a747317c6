/*
 * Ends the whole process with exit status 0 when invoked, ignoring the position argument.
 */
package com.solmeza.wzagriculture.home

import kotlin.jvm.internal.Lambda

internal object HomeExitLambda : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(position: Int) {
        System.exit(0)
    }
}

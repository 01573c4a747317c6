/*
 * Each invocation calls _do_openWaterMarkCamera on the HomeFragment passed to the constructor.
 */
package com.solmeza.wzagriculture.home

import kotlin.jvm.internal.Lambda

internal class HomeFragmentProxyClickCheckIn1(private val fragment: HomeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (fragment)._do_openWaterMarkCamera()
    }
}

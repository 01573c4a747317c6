/*
 * A singleton callback whose invoke does nothing.
 */
package com.solmeza.wzagriculture.home.ui

object HtmlActivityInitOrRightAction1: Any(), Function0<Unit> {
    override fun invoke() {
        // 忽略
    }
}

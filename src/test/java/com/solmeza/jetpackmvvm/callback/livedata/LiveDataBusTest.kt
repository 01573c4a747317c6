/*
 * Checks when a sticky value posted on LiveDataBus reaches a page. Each Page is its own
 * LifecycleOwner; it is resumed before it starts observing its key, and it records every value it
 * receives.
 */
package com.solmeza.jetpackmvvm.callback.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {
    /** A page observing one key; its lifecycle moves as the test says. */
    private class Page(key: String) : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
        val seen = ArrayList<String>()

        init {
            registry.currentState = Lifecycle.State.RESUMED
            LiveDataBus.with<String>(key).observe(this) { seen += it }
        }

        fun state(state: Lifecycle.State) = apply { registry.currentState = state }
    }

    @Test fun aValueReachesThePagesOpenWhenPostedOrElseThePagesMadeAfter() {
        LiveDataBus.with<String>("login_state").postStickyData("1")
        // Two pages made after the post both receive "1", so handing the value to one does not use
        // it up.
        assertEquals(listOf("1"), Page("login_state").seen)
        assertEquals(listOf("1"), Page("login_state").seen)

        val below = Page("setting_change").state(Lifecycle.State.CREATED)
        LiveDataBus.with<String>("setting_change").postStickyData("renamed")
        // CREATED is below STARTED, so this page is inactive when the value is posted and receives
        // it only once resumed. A page made afterwards receives nothing.
        below.state(Lifecycle.State.RESUMED)
        assertEquals(listOf("renamed"), below.seen)
        assertEquals(emptyList<String>(), Page("setting_change").seen)
    }
}

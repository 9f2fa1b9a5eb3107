package com.renretix.alchemist_one.utils

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.businesslogic.entities.ComponentStatus
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * HandleViews hands each component of a group to the composable by its last status: added ones
 * run their controller's work first, failed or removed ones are not drawn, and a key without a
 * controller gets nothing to draw.
 */
@RunWith(RobolectricTestRunner::class)
class HandleViewsTest {

    private class Recorder : BaseController<ComponentDTO>() {
        var executed = 0
        init {
            view = object : BaseComponentView<ComponentDTO>() {
                @Composable
                override fun SetComposeContent(modifier: Modifier) = Unit
            }
        }
        override fun execute() { executed++ }
    }

    @Test
    fun eachStatusDecidesWhatIsHandedOn() {
        val added = Recorder()
        val failed = Recorder()
        val group = ComponentGroup(
            components = listOf(ComponentDTO("a", "t", null), ComponentDTO("b", "t", null)),
            statuses = listOf(ComponentStatus("a", Status.ADDED), ComponentStatus("b", Status.FAILED)),
            controllers = mapOf("a" to added, "b" to failed),
        )
        val handed = mutableListOf<Pair<String, String?>>()

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            listOf("a", "b", "x").forEach { key ->
                HandleViews(key, group) { controller, component ->
                    handed += key to component?.id
                    if (controller != null) assertEquals(added, controller)
                }
            }
        }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("a" to "a", "x" to null), handed)
        assertEquals(1 to 0, added.executed to failed.executed)
    }
}

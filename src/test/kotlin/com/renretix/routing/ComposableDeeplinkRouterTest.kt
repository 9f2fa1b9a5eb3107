package com.renretix.routing

import androidx.compose.runtime.Composable
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The composable deeplinks (DeeplinkComposableRouter's lookup): a link is answered by the handler registered under
 * its host and path, whatever its scheme, with the link's query parameters; a link nobody registered shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ComposableDeeplinkRouterTest {

    private val given = mutableListOf<Map<String, String>>()
    private val handler = object : ComposableDeeplinkHandler {
        override fun execute(params: Map<String, String>): @Composable (() -> Unit) {
            given += params
            return {}
        }
    }

    @Test
    fun `a link is answered by the handler of its host and path, with its query parameters`() {
        ComposableDeeplinkRegistry.register("router-test", "views/status_view", handler)

        assertNotNull(ComposableDeeplinkRegistry.find("renretix://router-test/views/status_view?origin=cart&mode=full"))
        assertNotNull(ComposableDeeplinkRegistry.find("foodapp://router-test/views/status_view/"))
        assertEquals(listOf(mapOf("origin" to "cart", "mode" to "full"), emptyMap()), given)

        assertNull(ComposableDeeplinkRegistry.find("renretix://router-test/views/other?origin=cart"))
        assertNull(ComposableDeeplinkRegistry.find("not a link"))
        assertEquals(2, given.size)
    }
}

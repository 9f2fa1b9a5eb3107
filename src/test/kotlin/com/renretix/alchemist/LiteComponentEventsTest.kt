package com.renretix.alchemist

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import com.renretix.alchemist.bus.ComponentEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.component.data.LiteComponentEvent
import com.renretix.alchemist.lite.manager.LiteEventManager
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.commons.util.gson.StaticGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * A lite component's published events ("events" / "publish" in the server's json), as the order
 * status' component view models emit them on a tap or a load: only the events of that trigger go
 * out on the bus.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LiteComponentEventsTest {

    private val emitted = mutableListOf<LiteComponentEvent>()

    /** Records what the event manager puts on the bus. */
    private val bus = object : EventBus {
        override val observer: LifecycleObserver = object : DefaultLifecycleObserver {}
        override fun <T : ComponentEvent> subscribe(clazz: KClass<T>): Flow<T> = emptyFlow()
        override fun <T : ComponentEvent> emit(clazz: KClass<T>, event: T, context: CoroutineContext) {
            emitted += event as LiteComponentEvent
        }
        override fun <T : ComponentEvent> receive(clazz: KClass<T>, scope: CoroutineScope, onReceiver: suspend (T) -> Unit) = Unit
    }

    private fun component(json: String): BEComponent = StaticGson.gson.fromJson(json, BEComponent::class.java)

    @Test
    fun `a tap emits the component's clicked events with their properties`() {
        val address = component(
            """{"id":"address","component_type":"addressAction","events":{"publish":[
                {"id":"open_help","trigger":"clicked","properties":{"order":"42"}},
                {"id":"seen","trigger":"loaded"}]}}"""
        )

        LiteEventManager(bus).emitEvents(address.eventsList, EventTrigger.CLICKED)

        assertEquals(listOf("open_help"), emitted.map { it.id })
        assertEquals(mapOf("order" to "42"), emitted.single().properties)
    }

    @Test
    fun `a trigger name the app does not know is never emitted`() {
        val banner = component(
            """{"id":"banner","component_type":"imageDetails","events":{"publish":[
                {"id":"odd","trigger":"double_tapped"},{"id":"seen","trigger":"loaded"}]}}"""
        )

        assertEquals(EventTrigger.NONE, banner.eventsList.first().trigger)
        LiteEventManager(bus).emitEvents(banner.eventsList, EventTrigger.LOADED)
        assertEquals(listOf("seen"), emitted.map { it.id })
    }

    @Test
    fun `a component without events emits nothing`() {
        val plain = component("""{"id":"title","component_type":"titleAction"}""")

        assertTrue(plain.eventsList.isEmpty())
        LiteEventManager(bus).emitEvents(plain.eventsList, EventTrigger.CLICKED)
        assertTrue(emitted.isEmpty())
    }
}

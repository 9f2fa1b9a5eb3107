package com.renretix.core

import com.google.gson.Gson
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.entities.domain.TriggerType
import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.core.backendframework.entities.dtos.ServerType
import com.renretix.core.backendframework.entities.dtos.TrackingTrigger
import com.renretix.core.backendframework.entities.dtos.content.ImageContentDTO
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.core.backendframework.ui.manager.SharedType
import com.renretix.core.di.PeyaCoreDI
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The server-driven screens' mapping (PeyaCoreDI's services module): a server component becomes a
 * domain component of its registered type, keeping only the actions whose trigger it knows and
 * turning its tracking triggers into the tracker's constants; unknown types fall back to UNKNOWN.
 */
@RunWith(RobolectricTestRunner::class)
class ServerComponentMappingTest {

    @Before
    fun setUp() = PeyaCoreDI.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = stopKoin()

    private fun map(json: String) = PeyaGlobalContext.get().koin.get<NetworkComponentMapper>()
        .asDomainComponent(Gson().fromJson(json, NetworkComponent::class.java))

    @Test
    fun componentKeepsItsTypeKnownActionsChildrenColumnsAndTracking() {
        val component = map(
            """{"id":"home","component_type":"carousel","config":{"columns":3},
               "children":[{"id":"c1","component_type":"no_such_type"}],
               "actions":[{"identifier":"navigate","target_url":"app://shop/1","trigger":"click"},
                          {"identifier":"navigate","target_url":"app://x","trigger":"swipe"},
                          {"identifier":"bottomsheet","trigger":null}],
               "tracking":{"events":[{"id":"t1","trigger":"SHOWN","properties":{"k":"v"}},
                                     {"id":"t2","trigger":"shown","properties":{}}]}}"""
        )

        assertEquals("home", component.identifier)
        assertEquals(SharedType.CAROUSEL, component.componentType)
        assertEquals(3, component.config.column)
        assertEquals(listOf(TriggerType.CLICK), component.actions.map { it.trigger })
        assertEquals("app://shop/1", component.actions.single().targetUrl)
        assertEquals(ComponentType.UNKNOWN, component.children.single().componentType)
        // Tracking triggers match the constant's exact name only.
        assertEquals(listOf(TrackingTrigger.SHOWN, TrackingTrigger.NONE), component.tracking.map { it.trigger })
        assertEquals(mapOf("k" to "v"), component.tracking.first().properties)
    }

    @Test
    fun missingConfigAndChildrenGiveDefaults() {
        val component = map("""{"id":"d","component_type":"divider_component"}""")

        assertEquals(SharedType.DIVIDER, component.componentType)
        assertEquals(null, component.config.column)
        assertEquals(emptyList<Any>(), component.children)
        assertEquals(emptyList<Any>(), component.actions)
    }

    @Test
    fun typesOfOneNameAreOneKeyInAHashSet() {
        val types = hashSetOf<ComponentType>(ServerType("image_link"))

        assertTrue(ServerType("image_link", ImageContentDTO::class) in types)
    }
}

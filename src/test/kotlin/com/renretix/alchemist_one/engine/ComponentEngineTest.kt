package com.renretix.alchemist_one.engine

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.dictionary.ComponentEntry
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.flags.AlchemistFlags
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix_bdui.v2.components.productitemlist.ProductItemListContent
import com.renretix.fenix_bdui.v2.components.productitemlist.ProductItemListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class ComponentEngineTest {

    private val json = """
        {
          "id": "cart-items",
          "type": "productItemList",
          "content": { "contentStyle": { "spacing": { "top": 8, "bottom": 8 } } },
          "children": [
            {
              "id": "promo",
              "type": "promoBannerX",
              "content": { "title": "2x1" },
              "actions": [
                { "id": "open-promo", "trigger": "clicked", "componentActionId": null,
                  "properties": { "deeplink": "app://promo/1" } },
                { "id": "promo-seen", "trigger": "shown", "componentActionId": null }
              ]
            }
          ]
        }
    """.trimIndent()

    private val listEntry = object : ComponentEntry {
        override val type = "productItemList"
        override val contentClazz: KClass<out ComponentContent> = ProductItemListContent::class
        override val componentUI = ProductItemListView()
        override val contentMapper = ClassContentMapper(contentClazz)
    }

    private val dictionary = ComponentComposeDictionary(listOf(listEntry))

    private fun parse() = dictionary.map(Gson().fromJson(json, ComponentResponse::class.java))

    @After
    fun resetFlags() = AlchemistFlags.setDebugEnabled(false)

    private fun texts(): List<String> {
        ShadowLooper.idleMainLooper()
        val activity = lastActivity!!
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val owner = root.getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
    }

    private var lastActivity: ComponentActivity? = null

    private fun show(trigger: InteractionTrigger = InteractionTrigger { _, _ -> }) {
        val component = parse()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides trigger,
            ) {
                component.UI()
            }
        }
        lastActivity = activity
    }

    @Test
    fun mapsTheListAndDrawsItsUnknownChildOnlyInDebug() {
        val component = parse()
        assertTrue(component.content is ProductItemListContent)
        assertEquals(8f, (component.content as ProductItemListContent).contentStyle?.spacing?.top)
        assertEquals("promoBannerX", component.children!!.single().type)

        show()
        assertEquals(emptyList<String>(), texts())

        AlchemistFlags.setDebugEnabled(true)
        show()
        assertEquals(listOf("Unknown component promoBannerX"), texts())
    }

    @Test
    fun dispatchesTheClickedActionWithServerAndCallerParams() {
        val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
        val trigger = InteractionTrigger { id, params -> sent += id to params }
        val child = parse().children!!.single()

        val clicked = InteractionFactory.findInteraction(child.interactions!!, "clicked", null)!!
        InteractionDispatcher.dispatch(clicked, trigger, mapOf("position" to "0"))

        assertEquals(listOf("open-promo" to mapOf("deeplink" to "app://promo/1", "position" to "0")), sent)
        assertNull(InteractionFactory.findInteraction(child.interactions!!, "clicked", "octa"))
    }
}

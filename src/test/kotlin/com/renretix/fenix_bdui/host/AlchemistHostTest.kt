package com.renretix.fenix_bdui.host

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.MultiVendorPromotionComponent
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionDTO
import com.renretix.fenix_bdui.v2.components.Entry
import com.renretix.testing.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A screen payload shown by the host: each component is drawn by the renderer of its type, and an
 * action a component fires reaches the broker as that component's event.
 */
@RunWith(RobolectricTestRunner::class)
class AlchemistHostTest {

    data class Published(val id: String, val trigger: EventTrigger, val bundle: Map<String, Any?>?)

    /** Stand-in for the children's own components: draws the child's label. */
    private data class Label(@SerializedName("label") val label: String) : ComponentContent

    class Host : AlchemistActivityBase() {
        val published = mutableListOf<Published>()
        private val eventHandler = object : EventHandler {
            override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) {
                published += Published(id, trigger, bundle)
            }
        }
        private val screenBroker = object : AlchemistOneBroker {
            override val eventHandler: EventHandler = this@Host.eventHandler
        }

        override fun getBroker(): AlchemistOneBroker = screenBroker

        private val labelUI = object : ComponentRenderer<Label> {
            @Composable
            override fun render(modifier: Modifier, content: Label, children: List<ComposableChild>?, interactions: Interactions?) =
                BasicText(content.label)
        }

        override val componentDictionary = ComponentComposeDictionary(
            listOf(
                Entry("multiVendorPromotion", MultiVendorPromotionDTO::class, MultiVendorPromotionComponent()),
                Entry("fenixTitle", Label::class, labelUI),
                Entry("fenixVendorItem", Label::class, labelUI),
            ),
        )
    }

    private val payload = """[
        {"id":"title","type":"fenixTitle","content":{"label":"Deals"}},
        {"id":"promo","type":"multiVendorPromotion",
         "content":{"name":"Weekend deals","carousels":{"DefaultGroup":"vendor-a"}},
         "actions":[{"id":"promo-seen","trigger":"shown","properties":{"campaign":"wknd"}}],
         "children":[{"id":"vendor-a","type":"fenixVendorItem","content":{"label":"Vendor A"}}]},
        {"id":"later","type":"notKnownHere","content":{}}]"""

    private fun texts(host: Host): List<String> {
        ShadowLooper.idleMainLooper()
        val nodes = composeNodes(host)
        return nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
    }

    @Test
    fun showsThePayloadAndPublishesActionsAsTheirComponentsEvents() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val components: List<ComponentResponse> =
            Gson().fromJson(payload, object : TypeToken<List<ComponentResponse>>() {}.type)

        host.showComponents(components)

        assertEquals(listOf("Deals", "Vendor A"), texts(host).take(2))
        assertEquals(listOf(Published("promo", EventTrigger.SHOWN, mapOf("campaign" to "wknd"))), host.published)
    }
}

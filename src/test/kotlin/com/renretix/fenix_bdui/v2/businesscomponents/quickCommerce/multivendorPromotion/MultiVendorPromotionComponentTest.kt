package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionDTO
import com.renretix.fenix_bdui.v2.components.Entry
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupStateHolderDefault
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.getLocalSelectableGroupStateHolder
import com.renretix.testing.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The multi-vendor promotion as the server sends it: a tab carousel on top and, below it, the
 * vendor child that the selected tab names in "carousels"; its "shown" action fires once.
 */
@RunWith(RobolectricTestRunner::class)
class MultiVendorPromotionComponentTest {

    /** Stand-in for the children's own components: draws the child's label. */
    private data class Label(@SerializedName("label") val label: String) : ComponentContent

    private val labelUI = object : ComponentRenderer<Label> {
        @Composable
        override fun render(modifier: Modifier, content: Label, children: List<ComposableChild>?, interactions: Interactions?) =
            BasicText(content.label)
    }

    private val dictionary = ComponentComposeDictionary(
        listOf(
            Entry("multiVendorPromotion", MultiVendorPromotionDTO::class, MultiVendorPromotionComponent()),
            Entry("MultiVendorPromotionTabCarousel", Label::class, labelUI),
            Entry("fenixVendorItem", Label::class, labelUI),
        ),
    )

    private val promotion = dictionary.map(
        Gson().fromJson(
            """{"id":"promo","type":"multiVendorPromotion",
                "content":{"name":"Weekend deals","carousels":{"tab-a":"vendor-a","tab-b":"vendor-b"}},
                "actions":[{"id":"promo-seen","trigger":"shown","properties":{"campaign":"wknd"}}],
                "children":[
                  {"id":"tabs","type":"MultiVendorPromotionTabCarousel","content":{"label":"Tabs"}},
                  {"id":"vendor-a","type":"fenixVendorItem","content":{"label":"Vendor A"}},
                  {"id":"vendor-b","type":"fenixVendorItem","content":{"label":"Vendor B"}}]}""",
            ComponentResponse::class.java,
        ),
    )

    private val selection = SelectableGroupStateHolderDefault()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>?>>()
    private lateinit var activity: ComponentActivity

    private fun show() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { id, params -> sent += id to params },
                getLocalSelectableGroupStateHolder() provides selection,
            ) {
                promotion.UI()
            }
        }
    }

    private fun texts(): List<String> {
        ShadowLooper.idleMainLooper()
        val nodes = composeNodes(activity)
        return nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
    }

    @Test
    fun selectedTabShowsItsVendorAndShownFiresOnce() {
        show()
        assertEquals(listOf("Tabs"), texts())

        selection.select("DefaultGroup", "tab-b", true)
        assertEquals(listOf("Tabs", "Vendor B"), texts())
        selection.select("DefaultGroup", "tab-a", true)
        assertEquals(listOf("Tabs", "Vendor A"), texts())

        assertEquals(listOf("promo-seen" to mapOf<String, Any?>("campaign" to "wknd")), sent)
    }

    @Test
    fun aTabWithNoVendorInCarouselsShowsOnlyTheTabs() {
        selection.select("DefaultGroup", "tab-z", true)
        show()

        assertEquals(listOf("Tabs"), texts())
    }
}

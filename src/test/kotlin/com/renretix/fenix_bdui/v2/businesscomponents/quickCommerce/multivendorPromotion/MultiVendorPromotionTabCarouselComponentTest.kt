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
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionTabCarouselDTO
import com.renretix.fenix_bdui.v2.components.Entry
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupItem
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
 * The multi-vendor promotion's tab carousel fed from server JSON: its title above its tabs, each
 * tab drawn by its own renderer with its selection in the group; the first tab is selected when
 * the carousel shows.
 */
@RunWith(RobolectricTestRunner::class)
class MultiVendorPromotionTabCarouselComponentTest {

    private data class Tab(@SerializedName("label") val label: String) : ComponentContent

    /** Stand-in for the tab's own component: draws its label, starred when selected. */
    private val tabUI = object : ComponentRenderer<SelectableGroupItem<Tab>> {
        @Composable
        override fun render(modifier: Modifier, content: SelectableGroupItem<Tab>, children: List<ComposableChild>?, interactions: Interactions?) =
            BasicText(content.content.label + if (content.isSelected) "*" else "")
    }

    private val dictionary = ComponentComposeDictionary(
        listOf(
            Entry("MultiVendorPromotionTabCarousel", MultiVendorPromotionTabCarouselDTO::class, MultiVendorPromotionTabCarouselComponent()),
            Entry("multiVendorPromotionTab", Tab::class, tabUI),
        ),
    )

    private val selection = SelectableGroupStateHolderDefault()
    private lateinit var activity: ComponentActivity

    private fun texts(): List<String> {
        ShadowLooper.idleMainLooper()
        val nodes = composeNodes(activity)
        return nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
    }

    @Test
    fun showsItsTitleAndTabsWithTheFirstTabSelectedThenFollowsTheSelection() {
        val carousel = dictionary.map(
            Gson().fromJson(
                """{"id":"tabs","type":"MultiVendorPromotionTabCarousel","content":{"title":"Weekend deals"},
                    "children":[{"id":"tab-a","type":"multiVendorPromotionTab","content":{"label":"Burgers"}},
                                {"id":"tab-b","type":"multiVendorPromotionTab","content":{"label":"Sushi"}}]}""",
                ComponentResponse::class.java,
            ),
        )
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalSelectableGroupStateHolder() provides selection,
            ) {
                carousel.UI()
            }
        }

        assertEquals(listOf("Weekend deals", "Burgers*", "Sushi"), texts())
        selection.select("DefaultGroup", "tab-b", true)
        assertEquals(listOf("Weekend deals", "Burgers", "Sushi*"), texts())
    }
}

package com.renretix.fenix_bdui.v2.components.categorychiplargecarousel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import com.renretix.fenix_bdui.v2.components.Entry
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupItem
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupStateHolderDefault
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.getLocalSelectableGroupStateHolder
import com.renretix.testing.composeNodes
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The large category chip carousel from its server JSON: the chip named by "selectedChip" becomes
 * the group's selection, each chip is drawn with its selection state, and leaving the screen
 * clears the group.
 */
private const val PKG = "com.renretix.fenix_bdui.v2.components.categorychiplargecarousel"

@RunWith(RobolectricTestRunner::class)
class CategoryChipLargeCarouselViewTest {

    private data class Chip(@SerializedName("name") val name: String) : ComponentContent

    /** Stand-in for the chip's own component: draws its name, starred when selected. */
    private val chipUI = object : ComponentRenderer<SelectableGroupItem<Chip>> {
        @Composable
        override fun render(modifier: Modifier, content: SelectableGroupItem<Chip>, children: List<ComposableChild>?, interactions: Interactions?) =
            BasicText(content.content.name + if (content.isSelected) "*" else "")
    }

    /** The carousel's payload class (internal to the app module). */
    @Suppress("UNCHECKED_CAST")
    private val carouselDto = Class.forName("$PKG.CategoryChipLargeCarouselDto").kotlin as KClass<out ComponentContent>

    private val dictionary = ComponentComposeDictionary(
        listOf(
            Entry("categoryChipLargeCarousel", carouselDto, CategoryChipLargeCarouselView()),
            Entry("categoryChipLarge", Chip::class, chipUI),
        ),
    )

    private val carousel = dictionary.map(
        Gson().fromJson(
            """{"id":"cats","type":"categoryChipLargeCarousel","content":{"category":"drinks","selectedChip":"beer"},
                "children":[
                  {"id":"water","type":"categoryChipLarge","content":{"name":"Water"}},
                  {"id":"beer","type":"categoryChipLarge","content":{"name":"Beer"}}]}""",
            ComponentResponse::class.java,
        ),
    )

    private val selection = SelectableGroupStateHolderDefault()
    private var shown by mutableStateOf(true)
    private lateinit var activity: ComponentActivity

    private fun texts(): List<String> {
        ShadowLooper.idleMainLooper()
        val nodes = composeNodes(activity)
        return nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
    }

    @Test
    fun selectedChipFromThePayloadIsSelectedAndClearedWhenTheCarouselLeaves() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { _, _ -> },
                getLocalSelectableGroupStateHolder() provides selection,
            ) {
                if (shown) carousel.UI()
            }
        }

        assertEquals(listOf("Water", "Beer*"), texts())
        assertEquals("beer", selection.selectedItemState("DefaultGroup").value)

        selection.onItemClicked("DefaultGroup", "water", true)
        assertEquals(listOf("Water*", "Beer"), texts())

        shown = false
        texts()
        assertNull(selection.selectedItemState("DefaultGroup").value)
    }
}

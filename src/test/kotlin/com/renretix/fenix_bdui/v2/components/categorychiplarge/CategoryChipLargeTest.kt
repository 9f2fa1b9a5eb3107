package com.renretix.fenix_bdui.v2.components.categorychiplarge

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix_bdui.v2.components.Entry
import com.renretix.fenix_bdui.v2.components.categorychiplargecarousel.CategoryChipLargeCarouselView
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
 * Large category chips from their server JSON, drawn by the carousel through their own renderer:
 * each chip shows its name, and a tap toggles its selection in the group and sends the chip's
 * "clicked" action followed by the filter or remove_filter one.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryChipLargeTest {

    @Suppress("UNCHECKED_CAST")
    private fun dto(name: String) =
        Class.forName("com.renretix.fenix_bdui.v2.components.$name").kotlin as KClass<out ComponentContent>

    private val dictionary = ComponentComposeDictionary(
        listOf(
            Entry("categoryChipLargeCarousel", dto("categorychiplargecarousel.CategoryChipLargeCarouselDto"), CategoryChipLargeCarouselView()),
            Entry("categoryChipLarge", dto("categorychiplarge.CategoryChipLargeDto"), CategoryChipLarge()),
        ),
    )

    private val carousel = dictionary.map(
        Gson().fromJson(
            """{"id":"cats","type":"categoryChipLargeCarousel","content":{"category":"drinks","selectedChip":"beer"},
                "children":[
                  {"id":"water","type":"categoryChipLarge","content":{"name":"Water"},
                   "actions":[{"id":"tap","trigger":"clicked","componentActionId":null},
                              {"id":"add","trigger":"clicked","componentActionId":"filter"},
                              {"id":"drop","trigger":"clicked","componentActionId":"remove_filter"}]},
                  {"id":"beer","type":"categoryChipLarge","content":{"name":"Beer"}}]}""",
            ComponentResponse::class.java,
        ),
    )

    private val selection = SelectableGroupStateHolderDefault()
    private val sent = mutableListOf<String>()
    private lateinit var activity: ComponentActivity

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun tap(name: String) {
        val chip = nodes().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }
        }
        chip.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun tappingAChipTogglesItsSelectionAndSendsItsFilterActions() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides dictionary,
                getLocalInteractionTrigger() provides InteractionTrigger { id, _ -> sent += id },
                getLocalSelectableGroupStateHolder() provides selection,
            ) {
                carousel.UI()
            }
        }

        assertEquals(listOf("Water", "Beer"), texts())
        assertEquals("beer", selection.selectedItemState("DefaultGroup").value)

        tap("Water")
        assertEquals("water", selection.selectedItemState("DefaultGroup").value)
        assertEquals(listOf("tap", "add"), sent)

        // Tapping the selected chip again clears the group's selection and sends remove_filter.
        tap("Water")
        assertNull(selection.selectedItemState("DefaultGroup").value)
        assertEquals(listOf("tap", "add", "tap", "drop"), sent)

        // A chip without actions still selects itself and sends nothing.
        tap("Beer")
        assertEquals("beer", selection.selectedItemState("DefaultGroup").value)
        assertEquals(4, sent.size)
        // Let Compose apply the last state write before the looper is reset for the next test.
        ShadowLooper.idleMainLooper()
    }
}

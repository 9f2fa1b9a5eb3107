package com.renretix.onboarding_common_ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.onboarding_common_ui.components.chips.ChipFlowRow
import com.renretix.onboarding_common_ui.components.chips.ChipFlowRowScope.ChipDescriptor
import com.renretix.onboarding_common_ui.components.permissions.CheckInPermission
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingCommonUiTest {

    private lateinit var host: ComponentActivity

    private fun show(type: FenixChipType, clicks: MutableList<Pair<Int, Boolean>>) {
        host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            ChipFlowRow(type = type, iconPosition = ChipIconPosition.Left) {
                ChipsFlowRow(
                    chipDescriptors = listOf(ChipDescriptor("Pizza", false), ChipDescriptor("Sushi", true), ChipDescriptor("Vegan", false)),
                ) { index, checked -> clicks += index to checked }
            }
        }
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val root = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun click(chip: Int) {
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[chip]
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun choiceChipsKeepOneSelectionWhileFilterChipsToggleEachOnTheirOwn() {
        val choice = mutableListOf<Pair<Int, Boolean>>()
        show(FenixChipType.CHOICE, choice)
        click(0) // moves the selection from the pre-checked chip 1 to chip 0
        click(0) // tapping the selected chip clears the selection
        click(2)
        assertEquals(listOf(0 to true, 0 to false, 2 to true), choice)

        val filter = mutableListOf<Pair<Int, Boolean>>()
        show(FenixChipType.FILTER, filter)
        click(1) // pre-checked: unchecks
        click(0)
        click(2)
        click(0)
        assertEquals(listOf(1 to false, 0 to true, 2 to true, 0 to false), filter)
    }

    @Test
    fun permissionPromptShowsItsTextsAndItsButtonRunsTheAction() {
        var granted = 0
        host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            CheckInPermission(
                illustration = android.R.drawable.ic_menu_mylocation,
                title = "Share your location",
                description = "We use it to find places near you",
                primaryButtonName = "Allow",
                primaryButtonOnCLick = { granted++ },
            )
        }
        val texts = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
        assertEquals(true, texts.containsAll(listOf("Share your location", "We use it to find places near you", "Allow")))
        click(0)
        assertEquals(1, granted)
    }
}

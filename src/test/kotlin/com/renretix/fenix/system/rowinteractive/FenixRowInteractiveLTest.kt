package com.renretix.fenix.system.rowinteractive

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.compose.ui.Modifier
import com.renretix.fenix.foundations.composition.attachExtras
import com.renretix.fenix.foundations.composition.hasExtra
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixRowInteractiveLTest {

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            controller.get().setContent { FenixTheme(content = content) }
            ShadowLooper.idleMainLooper()
            val root = controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val owner = (root as ViewGroup).getChildAt(0) as ViewRootForTest
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
            return nodes
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun row(nodes: List<SemanticsNode>) =
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "fenixRowInteractiveL" }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @Test
    fun enabledRowShowsThumbnailAndTextsAndRoutesTapsToItsSelectable() {
        var clicks = 0
        val nodes = render {
            FenixRowInteractiveL(
                leftElement = Thumbnail.Label(text = "IT"),
                texts = FenixRowInteractiveLTexts(title = "Italian", secondaryText = "12 places", tertiaryText = ""),
                trailingPosition = Selectable.CheckBox(isSelected = false, onClick = { clicks++ }),
            )
        }
        assertEquals(listOf("IT", "Italian", "12 places"), texts(nodes))
        row(nodes).config[SemanticsActions.OnClick].action!!.invoke()
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "fenixCheckboxTag" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(2, clicks)
    }

    @Test
    fun disabledRowTakesNoTapAndItsSwitchIgnoresThem() {
        var clicks = 0
        val nodes = render {
            FenixRowInteractiveL(
                texts = FenixRowInteractiveLTexts(title = "Notifications"),
                trailingPosition = Activable.Switch(isSwitchChecked = true, enabled = false, onClick = { clicks++ }),
                enabled = false,
            )
        }
        assertEquals(listOf("Notifications"), texts(nodes))
        assertNull(row(nodes).config.getOrNull(SemanticsActions.OnClick))
        nodes.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action?.invoke() }
        assertEquals(0, clicks)
    }

    @Test
    fun assetLeftElementsShowInTheRow() {
        var clicks = 0
        val nodes = render {
            FenixRowInteractiveL(
                leftElement = Asset.RadioButton(selected = false, enabled = true, onClick = { clicks++ }),
                texts = FenixRowInteractiveLTexts(title = "Cash"),
            )
            FenixRowInteractiveL(
                leftElement = Asset.ImageContainerPayment(image = "visa.png", hasStroke = true),
                texts = FenixRowInteractiveLTexts(title = "Visa"),
            )
        }
        assertEquals(listOf("Cash", "Visa"), texts(nodes))
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "startItemRadio" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "startItemPayment" }
    }

    @Test
    fun hasExtraFindsOnlyAttachedExtras() {
        assertTrue(Modifier.attachExtras("refs", IsError).hasExtra<IsError>())
        assertFalse(Modifier.attachExtras("refs").hasExtra<IsError>())
    }
}

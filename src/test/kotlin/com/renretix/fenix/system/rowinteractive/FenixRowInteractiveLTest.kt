package com.renretix.fenix.system.rowinteractive

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix.foundations.composition.attachExtras
import com.renretix.fenix.foundations.composition.hasExtra
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.testing.renderFenix
import com.renretix.testing.semanticsTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenixRowInteractiveLTest {

    private fun row(nodes: List<SemanticsNode>) =
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "fenixRowInteractiveL" }

    @Test
    fun enabledRowShowsThumbnailAndTextsAndRoutesTapsToItsSelectable() {
        var clicks = 0
        val nodes = renderFenix {
            FenixRowInteractiveL(
                leftElement = Thumbnail.Label(text = "IT"),
                texts = FenixRowInteractiveLTexts(title = "Italian", secondaryText = "12 places", tertiaryText = ""),
                trailingPosition = Selectable.CheckBox(isSelected = false, onClick = { clicks++ }),
            )
        }
        assertEquals(listOf("IT", "Italian", "12 places"), semanticsTexts(nodes))
        row(nodes).config[SemanticsActions.OnClick].action!!.invoke()
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "fenixCheckboxTag" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(2, clicks)
    }

    @Test
    fun disabledRowTakesNoTapAndItsSwitchIgnoresThem() {
        var clicks = 0
        val nodes = renderFenix {
            FenixRowInteractiveL(
                texts = FenixRowInteractiveLTexts(title = "Notifications"),
                trailingPosition = Activable.Switch(isSwitchChecked = true, enabled = false, onClick = { clicks++ }),
                enabled = false,
            )
        }
        assertEquals(listOf("Notifications"), semanticsTexts(nodes))
        assertNull(row(nodes).config.getOrNull(SemanticsActions.OnClick))
        nodes.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action?.invoke() }
        assertEquals(0, clicks)
    }

    @Test
    fun assetLeftElementsShowInTheRow() {
        var clicks = 0
        val nodes = renderFenix {
            FenixRowInteractiveL(
                leftElement = Asset.RadioButton(selected = false, enabled = true, onClick = { clicks++ }),
                texts = FenixRowInteractiveLTexts(title = "Cash"),
            )
            FenixRowInteractiveL(
                leftElement = Asset.ImageContainerPayment(image = "visa.png", hasStroke = true),
                texts = FenixRowInteractiveLTexts(title = "Visa"),
            )
        }
        assertEquals(listOf("Cash", "Visa"), semanticsTexts(nodes))
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "startItemRadio" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "startItemPayment" }
    }

    @Test
    fun buttonIconOnTheRightTakesItsTap() {
        var clicks = 0
        val nodes = renderFenix {
            FenixRowInteractiveL(
                texts = FenixRowInteractiveLTexts(title = "Share"),
                trailingPosition = Navigable.ButtonIcon(
                    icon = LocalIconTheme.current.icon_time_outline,
                    color = Color.Unspecified,
                    onClick = { clicks++ },
                ),
            )
        }
        assertEquals(listOf("Share"), semanticsTexts(nodes))
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "FenixIconButton" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun anEmptyThumbnailStackDrawsNothing() {
        val nodes = renderFenix {
            FenixRowInteractiveL(
                leftElement = Thumbnail.Stacked(emptyList()),
                texts = FenixRowInteractiveLTexts(title = "Shared cart"),
            )
        }
        assertEquals(listOf("Shared cart"), semanticsTexts(nodes))
        assertTrue(nodes.none { it.config.getOrNull(SemanticsProperties.TestTag) == "startItemStacked" })
    }

    @Test
    fun hasExtraFindsOnlyAttachedExtras() {
        assertTrue(Modifier.attachExtras("refs", IsError).hasExtra<IsError>())
        assertFalse(Modifier.attachExtras("refs").hasExtra<IsError>())
    }
}

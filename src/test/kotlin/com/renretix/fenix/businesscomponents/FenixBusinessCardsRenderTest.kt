package com.renretix.fenix.businesscomponents

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.renretix.R
import com.renretix.fenix.businesscomponents.food.FenixPriceModifyingOptionals
import com.renretix.fenix.businesscomponents.food.PriceModifyingOptionalUiModel
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.testing.renderFenix
import com.renretix.testing.semanticsTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixBusinessCardsRenderTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private fun text(value: String) = VendorCartHeaderText(value, FenixTypographyTheme.textBaseSmall, Color.Black)

    @Test
    fun deliveryLineShowsTimeSeparatorAndFeesOnlyWhenGivenAndIconMakesHeaderClickable() {
        val plain = renderFenix { VendorCartHeader(vendorName = "Pizza Place", logo = ColorPainter(Color.Red), subtitle = "Open") }
        assertEquals(listOf("Pizza Place", "Open"), semanticsTexts(plain))
        assertTrue(plain.none { it.config.getOrNull(SemanticsActions.OnClick) != null })

        var clicks = 0
        val full = renderFenix {
            VendorCartHeader(
                vendorName = "Pizza Place",
                logo = ColorPainter(Color.Red),
                deliveryInfo = VendorCartHeaderDeliveryInfo(
                    deliveryTime = text("20-30 min"),
                    finalDeliveryFee = text("$ 0"),
                    originalDeliveryFee = text("$ 5"),
                ),
                icon = VendorCartHeaderIcon(IconTheme.Icon(R.drawable.icon_chevronright_outline), 16.dp, Color.Black) { clicks++ },
            )
        }
        assertEquals(listOf("Pizza Place", "20-30 min", "•", "$ 0", "$ 5"), semanticsTexts(full))
        full.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
    @Test
    fun snippetShowsReviewAndOptionalHighlightAndReportsTaps() {
        var taps = 0
        val plain = renderFenix { FenixSnippet(user = "Ana", date = "2 days ago", comment = "Great pizza", rating = 4) }
        assertEquals(listOf("Ana", "2 days ago", "Great pizza"), semanticsTexts(plain))

        val highlighted = renderFenix {
            FenixSnippet(
                user = "Ana", date = "2 days ago", comment = "Great pizza", rating = 4,
                highlight = Highlight("Ordered 3 times", IconTheme.Icon(R.drawable.icon_chevronright_outline)),
                onClick = { taps++ },
            )
        }
        assertEquals(listOf("Ana", "2 days ago", "Ordered 3 times", "Great pizza"), semanticsTexts(highlighted))
        highlighted.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }
    @Test
    fun priceOptionsWrapIntoTwoColumnsPastThreeAndOnlyEnabledOnesSelect() {
        val picked = mutableListOf<String>()
        fun option(title: String, enabled: Boolean = true) =
            PriceModifyingOptionalUiModel(isEnabled = enabled, title = title, price = "$ 1", onSelectedListener = { picked += title })
        val nodes = renderFenix {
            FenixPriceModifyingOptionals(list = listOf(option("Small"), option("Medium"), option("Large"), option("Huge", enabled = false)))
        }
        fun titleNode(title: String) = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        val small = titleNode("Small").boundsInRoot
        assertEquals(small.top, titleNode("Medium").boundsInRoot.top)
        assertEquals(small.left, titleNode("Large").boundsInRoot.left)
        assertTrue(titleNode("Large").boundsInRoot.top > small.bottom)

        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("Small", "Medium", "Large"), picked)
    }
}

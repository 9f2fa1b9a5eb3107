package com.renretix.fenix.businesscomponents

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.renretix.fenix.businesscomponents.food.FenixPriceModifyingOptionals
import com.renretix.fenix.businesscomponents.food.PriceModifyingOptionalUiModel
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixBusinessCardsRenderTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FenixTheme(content = content) }
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val owner = (root as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun text(value: String) = VendorCartHeaderText(value, FenixTypographyTheme.textBaseSmall, Color.Black)

    @Test
    fun deliveryLineShowsTimeSeparatorAndFeesOnlyWhenGivenAndIconMakesHeaderClickable() {
        val plain = render { VendorCartHeader(vendorName = "Pizza Place", logo = ColorPainter(Color.Red), subtitle = "Open") }
        assertEquals(listOf("Pizza Place", "Open"), texts(plain))
        assertTrue(plain.none { it.config.getOrNull(SemanticsActions.OnClick) != null })

        var clicks = 0
        val full = render {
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
        assertEquals(listOf("Pizza Place", "20-30 min", "•", "$ 0", "$ 5"), texts(full))
        full.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
    @Test
    fun snippetShowsReviewAndOptionalHighlightAndReportsTaps() {
        var taps = 0
        val plain = render { FenixSnippet(user = "Ana", date = "2 days ago", comment = "Great pizza", rating = 4) }
        assertEquals(listOf("Ana", "2 days ago", "Great pizza"), texts(plain))

        val highlighted = render {
            FenixSnippet(
                user = "Ana", date = "2 days ago", comment = "Great pizza", rating = 4,
                highlight = Highlight("Ordered 3 times", IconTheme.Icon(R.drawable.icon_chevronright_outline)),
                onClick = { taps++ },
            )
        }
        assertEquals(listOf("Ana", "2 days ago", "Ordered 3 times", "Great pizza"), texts(highlighted))
        highlighted.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }
    @Test
    fun priceOptionsWrapIntoTwoColumnsPastThreeAndOnlyEnabledOnesSelect() {
        val picked = mutableListOf<String>()
        fun option(title: String, enabled: Boolean = true) =
            PriceModifyingOptionalUiModel(isEnabled = enabled, title = title, price = "$ 1", onSelectedListener = { picked += title })
        val nodes = render {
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

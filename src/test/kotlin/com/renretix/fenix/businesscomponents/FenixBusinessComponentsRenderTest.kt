package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix.businesscomponents.food.FenixGrid
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBox
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBoxContent
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxRow
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxSection
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.FenixPlusAddOnOrderView
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.FenixPlusAddOnOrderViewContent
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.FenixTagContent
import com.renretix.fenix.businesscomponents.growth.plusaddonorderview.Label
import com.renretix.fenix.businesscomponents.quickCommerce.disclaimer.DisclaimerComponent
import com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement.FenixItemReplacement
import com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement.FenixItemReplacementData
import com.renretix.fenix.templates.EmptySpaceButtonSpec
import com.renretix.fenix.templates.FenixEmptyState
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.testing.renderFenix
import com.renretix.testing.semanticsTexts
import com.renretix.testing.subtreeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenixBusinessComponentsRenderTest {

    private fun descriptions(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun tabRowShowsEveryTitleAndReportsTheTappedIndex() {
        val tapped = mutableListOf<Int>()
        val nodes = renderFenix { FenixTabRow(tabIndex = 0, tabs = listOf("Food", "Drinks", "Shops")) { tapped += it } }
        assertEquals(listOf("Food", "Drinks", "Shops"), semanticsTexts(nodes))
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Shops" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(2), tapped)
    }

    @Test
    fun plusAddOnOrderViewReadsTitleTagAndSwitchState() {
        fun content(on: Boolean) = FenixPlusAddOnOrderViewContent(
            title = Label("Plus"),
            subtitle = Label("Free delivery"),
            tag = FenixTagContent("New", TagStyle.State.dealsAndDiscounts),
            switchState = on,
        )
        val off = renderFenix { FenixPlusAddOnOrderView(content = content(false)) }
        val on = renderFenix { FenixPlusAddOnOrderView(content = content(true)) }
        assertTrue(
            "Plus, Free delivery, New, Plus not added to the order" in descriptions(off),
        )
        assertTrue(
            "Plus, Free delivery, New, Plus added to the order" in descriptions(on),
        )
    }

    @Test
    fun gridShowsTheHeaderAndAtMostFourItems() {
        val items = (1..5).map { n -> @Composable { BasicText("item $n") } }
        val nodes = renderFenix { FenixGrid(title = "Deals", subtitle = "Today", content = items) }
        assertEquals(listOf("Deals", "Today", "item 1", "item 2", "item 3", "item 4"), semanticsTexts(nodes))
    }

    @Test
    fun disclaimerShowsItsMessage() {
        val nodes = renderFenix {
            DisclaimerComponent(
                iconType = "discount", iconStyle = "outline", iconColor = "unknown",
                iconSize = "iconSizeSmall", text = "Prices may change",
            )
        }
        assertEquals(listOf("Prices may change"), semanticsTexts(nodes))
    }

    @Test
    fun itemReplacementShowsItsTextsAndReportsTheButton() {
        var clicks = 0
        val nodes = renderFenix {
            FenixItemReplacement(
                content = FenixItemReplacementData(title = "Out of stock", label = "Pick another", buttonText = "Replace"),
                onClick = { clicks++ },
            )
        }
        assertEquals(listOf("Out of stock", "Pick another", "Replace"), semanticsTexts(nodes))
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Replace" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun emptyStateShowsItsTextsAndOnlyTheGivenButtons() {
        var retries = 0
        val nodes = renderFenix {
            FenixEmptyState(
                illustration = FenixIllustrationTheme.illustration_placeholder_default.drawableRes,
                primaryButton = EmptySpaceButtonSpec("Retry") { retries++ },
                title = "Nothing here",
                message = "Try again later",
            )
        }
        assertEquals(listOf("Nothing here", "Try again later", "Retry"), semanticsTexts(nodes))
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Retry" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, retries)
    }

    @Test
    fun priceBoxListsItsSectionsAndOpensTheFeeDetail() {
        var details = 0
        val nodes = renderFenix {
            FenixPriceBox(
                content = FenixPriceBoxContent(
                    title = "Summary",
                    sections = listOf(
                        PriceBoxSection("Order", listOf(PriceBoxRow(label = "Delivery", oldPrice = "$ 3", price = "$ 1"))),
                    ),
                    detailFeesButton = "See fees",
                ),
                onDetailFeesClick = { details++ },
            )
        }
        assertTrue(semanticsTexts(nodes).containsAll(listOf("Summary", "Order", "Delivery", "$ 3", "$ 1", "See fees")))
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "See fees" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, details)
    }
}

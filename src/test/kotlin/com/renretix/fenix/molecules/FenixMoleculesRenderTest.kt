package com.renretix.fenix.molecules

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix.atoms.FenixRatingScale
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.StepperButtonAction
import com.renretix.fenix.atoms.StepperState
import com.renretix.fenix_foundation.foundations.componentproperties.RatingScaleSizes
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixMoleculesRenderTest {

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

    private fun subtreeTexts(node: SemanticsNode): List<String> =
        texts(listOf(node)) + node.children.flatMap(::subtreeTexts)

    private fun click(nodes: List<SemanticsNode>, predicate: (SemanticsNode) -> Boolean) =
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && predicate(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun described(description: String): (SemanticsNode) -> Boolean =
        { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun boxMessageShowsItsTextsAndActionAndCloses() {
        var closed = 0
        var acted = 0
        val nodes = render {
            FenixBoxMessage(
                style = BoxMessageStyle.boxMessageLoud(),
                state = BoxMessageStyle.State.warning,
                title = "No connection",
                message = "Check your network",
                action = CallToAction("Retry") { acted++ },
                onClose = { closed++ },
            )
        }
        assertTrue(texts(nodes).containsAll(listOf("No connection", "Check your network", "Retry")))
        click(nodes, described("Close message"))
        click(nodes) { "Retry" in subtreeTexts(it) }
        assertEquals(1, closed)
        assertEquals(1, acted)
    }

    @Test
    fun fixedButtonsFooterShowsTheBottomButtonOnlyForTwoButtonKinds() {
        var bottomClicks = 0
        val single = render {
            FenixFixedButtonsFooter(
                kind = FenixFixedButtonsKind.OnlyPrimaryButton, topButtonText = "Pay",
                bottomButtonText = "Cancel", onTopButtonClick = {},
            )
        }
        val double = render {
            FenixFixedButtonsFooter(
                kind = FenixFixedButtonsKind.PrimaryAndSecondaryButton, topButtonText = "Pay",
                bottomButtonText = "Cancel", onTopButtonClick = {}, onBottomButtonClick = { bottomClicks++ },
            )
        }
        assertTrue("Cancel" !in texts(single))
        assertTrue(texts(double).containsAll(listOf("Pay", "Cancel")))
        click(double) { "Cancel" in subtreeTexts(it) }
        assertEquals(1, bottomClicks)
    }

    @Test
    fun itemListFooterShowsItsTextsCountAndCallToAction() {
        var ctaClicks = 0
        val nodes = render {
            FenixItemListFooter(
                kind = FenixItemListFooterKind.StepperAndPrimaryButton,
                ctaText = "Add to cart", ctaEnabled = true,
                leftText = "Total", rightText = "$ 20",
                currentValue = mutableIntStateOf(3),
                onCtaClick = { ctaClicks++ },
            )
        }
        assertTrue(texts(nodes).containsAll(listOf("Total", "$ 20", "3", "Add to cart")))
        click(nodes) { "Add to cart" in subtreeTexts(it) }
        assertEquals(1, ctaClicks)
    }

    @Test
    fun horizontalStepperReportsStepsWithinRangeAndDeletesAtTheMinimum() {
        val changes = mutableListOf<Pair<Float, StepperButtonAction>>()
        val nodes = render {
            FenixStepperHorizontal(
                state = StepperState(useDeleteButton = true, minValue = 1f, maxValue = 2f, currentValue = 1f),
                onValueChange = { value, action -> changes += value to action },
            )
        }
        assertTrue("1" in texts(nodes))
        click(nodes, described("Add one"))
        click(nodes, described("Remove one"))
        assertEquals(
            listOf(2f to StepperButtonAction.Increment, 0f to StepperButtonAction.Decrement),
            changes,
        )
    }

    @Test
    fun ratingScaleOffersFiveTappableStarsOnlyWhenEditable() {
        val clickable = { nodes: List<SemanticsNode> ->
            nodes.count { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        assertEquals(5, clickable(render { FenixRatingScale(2, RatingScaleSizes.values().first(), true) }))
        assertEquals(0, clickable(render { FenixRatingScale(2, RatingScaleSizes.values().first(), false) }))
    }
}

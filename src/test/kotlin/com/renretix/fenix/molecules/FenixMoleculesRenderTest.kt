package com.renretix.fenix.molecules

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import com.renretix.groceries_basket.view.activities.compose.SummaryToolTipComponent
import com.renretix.testing.composeNodes
import com.renretix.testing.renderFenix
import com.renretix.testing.semanticsTexts
import com.renretix.testing.subtreeTexts
import com.renretix.testing.windowRoots
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenixMoleculesRenderTest {

    private fun click(nodes: List<SemanticsNode>, predicate: (SemanticsNode) -> Boolean) =
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && predicate(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun described(description: String): (SemanticsNode) -> Boolean =
        { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun boxMessageShowsItsTextsAndActionAndCloses() {
        var closed = 0
        var acted = 0
        val nodes = renderFenix {
            FenixBoxMessage(
                style = BoxMessageStyle.boxMessageLoud(),
                state = BoxMessageStyle.State.warning,
                title = "No connection",
                message = "Check your network",
                action = CallToAction("Retry") { acted++ },
                onClose = { closed++ },
            )
        }
        assertTrue(semanticsTexts(nodes).containsAll(listOf("No connection", "Check your network", "Retry")))
        click(nodes, described("Close message"))
        click(nodes) { "Retry" in subtreeTexts(it) }
        assertEquals(1, closed)
        assertEquals(1, acted)
    }

    @Test
    fun basketSummaryTooltipOpensFromItsTrigger() {
        // Its pop-up window asks for a frame after each frame, so the looper is stepped, never idled.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FenixTheme { SummaryToolTipComponent(message = "Prices may change", showClose = false) } }
        val step = { repeat(100) { shadowOf(Looper.getMainLooper()).runOneTask() } }
        step()
        // The trigger is the one tappable node, and a finger needs it to have a size.
        click(composeNodes(activity)) { !it.boundsInRoot.isEmpty }
        step()
        // The tooltip shows in a pop-up window of its own.
        val popup = windowRoots().mapNotNull { (it as? ViewGroup)?.getChildAt(0) as? ViewRootForTest }
            .flatMap { owner -> subtreeTexts(owner.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(popup.toString(), "Prices may change" in popup)
    }

    @Test
    fun fixedButtonsFooterShowsTheBottomButtonOnlyForTwoButtonKinds() {
        var bottomClicks = 0
        val single = renderFenix {
            FenixFixedButtonsFooter(
                kind = FenixFixedButtonsKind.OnlyPrimaryButton, topButtonText = "Pay",
                bottomButtonText = "Cancel", onTopButtonClick = {},
            )
        }
        val double = renderFenix {
            FenixFixedButtonsFooter(
                kind = FenixFixedButtonsKind.PrimaryAndSecondaryButton, topButtonText = "Pay",
                bottomButtonText = "Cancel", onTopButtonClick = {}, onBottomButtonClick = { bottomClicks++ },
            )
        }
        assertTrue("Cancel" !in semanticsTexts(single))
        assertTrue(semanticsTexts(double).containsAll(listOf("Pay", "Cancel")))
        click(double) { "Cancel" in subtreeTexts(it) }
        assertEquals(1, bottomClicks)
    }

    @Test
    fun itemListFooterShowsItsTextsCountAndCallToAction() {
        var ctaClicks = 0
        val nodes = renderFenix {
            FenixItemListFooter(
                kind = FenixItemListFooterKind.StepperAndPrimaryButton,
                ctaText = "Add to cart", ctaEnabled = true,
                leftText = "Total", rightText = "$ 20",
                currentValue = mutableIntStateOf(3),
                onCtaClick = { ctaClicks++ },
            )
        }
        assertTrue(semanticsTexts(nodes).containsAll(listOf("Total", "$ 20", "3", "Add to cart")))
        click(nodes) { "Add to cart" in subtreeTexts(it) }
        assertEquals(1, ctaClicks)
    }

    @Test
    fun horizontalStepperReportsStepsWithinRangeAndDeletesAtTheMinimum() {
        val changes = mutableListOf<Pair<Float, StepperButtonAction>>()
        val nodes = renderFenix {
            FenixStepperHorizontal(
                state = StepperState(useDeleteButton = true, minValue = 1f, maxValue = 2f, currentValue = 1f),
                onValueChange = { value, action -> changes += value to action },
            )
        }
        assertTrue("1" in semanticsTexts(nodes))
        click(nodes, described("Add one"))
        click(nodes, described("Remove one"))
        assertEquals(
            listOf(2f to StepperButtonAction.Increment, 0f to StepperButtonAction.Decrement),
            changes,
        )
    }

    @Test
    fun horizontalStepperLabelsAWeightWithItsMainUnit() {
        val nodes = renderFenix {
            FenixStepperHorizontal(
                state = StepperState(minValue = 0.5f, maxValue = 5f, currentValue = 1.5f, step = 0.5f, unit = "kg", subUnit = "g"),
            )
        }
        assertTrue("1.5 kg" in semanticsTexts(nodes))
    }

    @Test
    fun ratingScaleOffersFiveTappableStarsOnlyWhenEditable() {
        val clickable = { nodes: List<SemanticsNode> ->
            nodes.count { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        assertEquals(5, clickable(renderFenix { FenixRatingScale(2, RatingScaleSizes.values().first(), true) }))
        assertEquals(0, clickable(renderFenix { FenixRatingScale(2, RatingScaleSizes.values().first(), false) }))
    }
}

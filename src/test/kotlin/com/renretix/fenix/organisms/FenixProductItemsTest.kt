package com.renretix.fenix.organisms

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.testing.semanticsTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixProductItemsTest {

    private fun render(
        content: @Composable () -> Unit,
        act: (View, List<SemanticsNode>) -> Unit = { _, _ -> },
    ): List<SemanticsNode> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            controller.get().setContent { FenixTheme(content = content) }
            ShadowLooper.idleMainLooper()
            val root = controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val owner = (root as ViewGroup).getChildAt(0) as ViewRootForTest
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
            act(owner.view, nodes)
            ShadowLooper.idleMainLooper()
            return nodes
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun tagged(nodes: List<SemanticsNode>, tag: String) =
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Taps the view at a point, as a finger would. */
    private fun tap(view: View, x: Float, y: Float) {
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0))
        }
    }

    private fun cartItem(
        isEnabled: Boolean,
        events: MutableList<String>,
        act: (View, List<SemanticsNode>) -> Unit = { _, _ -> },
    ) = render({
        FenixProductItemCart(
            style = ProductItemCartStyle.current,
            painter = ColorPainter(Color.Gray),
            title = "Milanesa",
            subtitle = "$ 10",
            strikeThroughText = "$ 12",
            deliveryInfoModel = DeliveryInfoModel(mutableFloatStateOf(1f), 1f, 3f, 1f, "", "", 1f, 1000f),
            itemInfo = ItemInfo.DealsAndDiscounts("2x1", "on weekends"),
            isEnabled = isEnabled,
            onDeleteClick = { events += "delete" },
            onStepperIncreaseClick = { events += "increase" },
            onQuantityChange = { events += "quantity $it" },
        )
    }, act)

    @Test
    fun cartItemShowsItsPricesAndDealAndReportsStepperAndDeletePresses() {
        val events = mutableListOf<String>()
        val nodes = cartItem(isEnabled = true, events) { view, nodes ->
            // the stepper clears its buttons' semantics: press its increase end (the right edge)
            val stepper = nodes.first { it.config.contains(SemanticsActions.CustomActions) }.boundsInRoot
            tap(view, stepper.right - 4f, stepper.center.y)
            tagged(nodes, PRODUCT_ITEM_CART_DELETE_TAG).config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertTrue(semanticsTexts(nodes).containsAll(listOf("Milanesa", "$ 10", "$ 12", "2x1", "on weekends")))
        assertEquals(listOf("increase", "quantity 2.0", "delete"), events)
    }

    @Test
    fun disabledCartItemMarksItsDeleteDisabled() {
        val nodes = cartItem(isEnabled = false, mutableListOf())
        assertTrue(tagged(nodes, PRODUCT_ITEM_CART_DELETE_TAG).config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun verticalCardShowsTitleAndPricesAndOpensOnTap() {
        var clicks = 0
        val nodes = render({
            FenixProductCardVertical(
                uiModel = FenixProductCardVerticalUIModel(
                    title = "Empanada", originalPrice = "$ 5", finalPrice = "$ 4", enablePlusTag = false,
                ),
                onClicked = { clicks++ },
            )
        })
        val card = nodes.first { it.config.contains(SemanticsActions.OnClick) }
        assertTrue(card.config[SemanticsProperties.ContentDescription].single().startsWith("Empanada, "))
        card.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}

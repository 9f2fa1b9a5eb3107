package com.renretix.fenix.organisms

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.renretix.fenix.R
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

// Cart product card that can be swiped horizontally to reveal a delete block behind its content.
@q23.a_2
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongParameterList", "ComplexCondition", "LongMethod", "ComplexMethod")
@Composable
internal fun FenixProductItemCart(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    description: String? = null,
    notes: String? = null,
    originalPrice: String? = null,
    discountTag: String? = null,
    enablePlusTag: Boolean = false,
    information: ItemCartTopInfo? = null,
    showDeleted: Boolean = false,
    accessibilityModel: FenixProductItemCartAccessibilityModel? = null,
    maxQuantity: Int = 99,
    renderPriceAsSkeleton: Boolean = false,
    enabled: Boolean = true,
    currentQuantity: MutableState<Int> = remember { mutableIntStateOf(1) },
    onDeleteButtonClicked: () -> Unit = {},
    onTrashIconClicked: () -> Unit = {},
    onReadMoreOrLessActionClicked: (Boolean) -> Unit = {},
    showEditButton: Boolean = true,
    onEditClicked: () -> Unit = {},
    onCardClicked: () -> Unit = {},
    onStepperValueChanged: (Int) -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // State priority is disabled, then pressed, hover, focused; a disabled card ignores every
    // interaction state.
    val stateStyle = style.resolveForState(
        when {
            enabled.not() -> ProductItemCartStyle.State.disabled
            isPressed -> ProductItemCartStyle.State.pressed
            isHovered -> ProductItemCartStyle.State.hover
            isFocused -> ProductItemCartStyle.State.focused
            else -> ProductItemCartStyle.State.enabled
        }
    )
    val coroutineScope = rememberCoroutineScope()
    val swipeableState = rememberSwipeableState(initialValue = "normal")
    val swipeSizeDp = stateStyle.deleteWidth
    val swipeSizePx = with(LocalDensity.current) { swipeSizeDp.toPx() }
    var contentWidth by remember { mutableFloatStateOf(0f) }
    // Two anchors only: 0 keeps the content in place and -swipeSizePx reveals exactly the delete
    // block width; for example, a 72dp deleteWidth at density 2 gives an anchor at -144px.
    val anchors = mapOf(0f to "normal", -swipeSizePx to "deletion")
    // Offset priority: disabled pins the content at 0, showDeleted slides it left by its full
    // measured width so the delete block is fully exposed, otherwise the content follows the swipe
    // gesture.
    val offset = if (enabled.not()) {
        0
    } else if (showDeleted) {
        -contentWidth.roundToInt()
    } else {
        swipeableState.offset.value.roundToInt()
    }
    val animatedContentOffSet by animateIntOffsetAsState(IntOffset(offset, 0), label = "IntOffsetAnimation")
    // The background behind the content changes color once the item is shown as deleted, and the
    // change is animated.
    val backgroundColor = if (showDeleted) stateStyle.deleteFullBackgroundColor else stateStyle.deleteTransitionBackgroundColor
    val animatedBackgroundColor by animateColorAsState(
        targetValue = backgroundColor,
        label = "ColorAnimation"
    )
    val deleteButtonAccessibilityDescription = stringResource(R.string.fenix_product_item_cart_delete_accessibility)

    ConstraintLayout(
        modifier = modifier
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                enabled = showDeleted.not() && enabled,
            )
            .onGloballyPositioned {
                // Measured width of the whole card, used as the slide distance when showDeleted is
                // true; it is 0 until the first layout pass, so the first frame in that state does
                // not move the content.
                contentWidth = it.size.width.toFloat()
            }
            .background(animatedBackgroundColor)
    ) {
        val (contentRef, deleteRef) = createRefs()

        var deleteModifier = Modifier
            .constrainAs(deleteRef) {
                top.linkTo(contentRef.top)
                bottom.linkTo(contentRef.bottom)
                // When deleted, the block is centered in the parent instead of pinned to the end,
                // matching the content sliding fully out of view.
                if (showDeleted) centerHorizontallyTo(parent) else end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            }
            .width(swipeSizeDp)
            .clickable(enabled = showDeleted.not(), onClick = onDeleteButtonClicked)
        if (accessibilityModel != null) {
            val deletedItemDescription = accessibilityModel.deletedItemDescription()
            deleteModifier = deleteModifier.clearAndSetSemantics {
                // Screen readers hear the deleted-item description in the deleted state and the
                // delete button label otherwise; the block's own semantics are replaced entirely.
                contentDescription = if (showDeleted) deletedItemDescription else deleteButtonAccessibilityDescription
            }
        }
        // The delete block is placed before the content so the content is drawn on top of it and
        // covers it until offset.
        DeleteColumn(stateStyle, deleteModifier.debugTestTag("FenixProductItemCartDeleteBlock"))

        val contentModifier = Modifier
            .constrainAs(contentRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            .offset { animatedContentOffSet }
            .background(stateStyle.contentBackgroundColor)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onCardClicked)
            .padding(stateStyle.contentPadding)
            .debugTestTag("FenixProductItemCartContent")

        ProductItemCardContent(
            stateStyle,
            title,
            price,
            currentQuantity,
            contentModifier,
            information,
            painter,
            description,
            notes,
            originalPrice,
            discountTag,
            enablePlusTag,
            accessibilityModel,
            maxQuantity,
            renderPriceAsSkeleton,
            enabled,
            onReadMoreOrLessActionClicked,
            showEditButton,
            onEditClicked,
            { quantity: Int ->
                // Brings the card back from the swiped position before handling the new quantity.
                coroutineScope.launch { swipeableState.animateTo("normal") }
                // A quantity of 0 from the stepper goes to onTrashIconClicked instead of
                // onStepperValueChanged, so removing the item through the stepper reuses the trash
                // path.
                if (quantity == 0) onTrashIconClicked() else onStepperValueChanged(quantity)
            }
        )
    }
}

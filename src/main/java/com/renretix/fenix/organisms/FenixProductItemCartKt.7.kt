/*
 * Renders a cart product card whose content lies over a delete block in a ConstraintLayout. A
 * horizontal swipe between two anchors, or the showDeleted flag, moves the content left to show
 * that block. The content's interaction state picks a style variant, and that variant supplies the
 * colors, swipe width and padding. The content offset is animated from one of three sources: the
 * swipe offset, the measured container width, or zero when disabled. Stepper values below the
 * minimum reset the swipe and ask for removal, and all other values are passed through.
 */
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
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

// Product item card for a cart: the content can be swiped to the side to reveal a delete block.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FenixProductItemCart(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    description: String? = null,
    notes: String? = null,
    originalPrice: String? = null,
    stepperData: StepperData,
    discountTag: String? = null,
    enablePlusTag: Boolean = false,
    information: ItemCartTopInfo? = null,
    showDeleted: Boolean = false,
    accessibilityModel: FenixProductItemCartAccessibilityModel? = null,
    renderPriceAsSkeleton: Boolean = false,
    enabled: Boolean = true,
    onDeleteButtonClicked: () -> Unit = {},
    onTrashIconClicked: () -> Unit = {},
    onReadMoreOrLessActionClicked: (Boolean) -> Unit = {},
    showEditButton: Boolean = true,
    onEditClicked: () -> Unit = {},
    onCardClicked: () -> Unit = {},
    onStepperValueChanged: (Float) -> Unit = {},
)
{
    // Only the content's clickable uses this source, so pressed, focused and hovered describe the
    // content area and not the delete block.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // Branch order sets the priority. Disabled beats everything, then pressed, hover and focus, so
    // a card that is both pressed and focused gets the pressed style.
    val updatedStateStyle = when {
        !enabled -> ProductItemCartStyle.State.disabled
        isPressed -> ProductItemCartStyle.State.pressed
        isHovered -> ProductItemCartStyle.State.hover
        isFocused -> ProductItemCartStyle.State.focused
        else -> ProductItemCartStyle.State.enabled
    }

    val cardStyle = style.forState(updatedStateStyle)

    val coroutineScope = rememberCoroutineScope()
    // The anchor keys are plain strings and must match the values in the anchors map and the
    // animateTo("normal") call below.
    val swipeableState = rememberSwipeableState(initialValue = "normal")

    val swipeSizeDp = cardStyle.swipeSize
    // Swipeable anchors and offsets are in pixels, so the dp width is converted; for example, 80dp
    // at density 2.0 gives 160f.
    val swipeThreshold = with(LocalDensity.current) { swipeSizeDp.toPx() }
    // Holds 0 until the first layout pass, so a card that is already deleted in its first frame is
    // not shifted until it has been measured.
    var itemWidth by remember { mutableFloatStateOf(0f) }
    // The content settles either at rest or shifted left by the swipe width; at -160f it uncovers
    // exactly the delete column, which is swipeSizeDp wide.
    val anchors = mapOf(0f to "normal", -swipeThreshold to "deletion")

    // A deleted item slides fully out of view; otherwise the content follows the swipe.
    val contentOffsetX = if (!enabled) {
        // A disabled card keeps its content at rest even if the swipe state is still at deletion.
        0
    } else if (showDeleted) {
        -itemWidth.roundToInt()
    } else {
        // The swipe offset is a float in pixels between the two anchors and is rounded for
        // IntOffset.
        swipeableState.offset.value.roundToInt()
    }
    // Smooths jumps between the offset sources; for example, when showDeleted turns true, the
    // content glides from -160 to minus the full width.
    val animatedContentOffSet by animateIntOffsetAsState(IntOffset(contentOffsetX, 0), label = "")
    val backgroundColor by animateColorAsState(
        if (showDeleted) cardStyle.deletedBackgroundColor else cardStyle.backgroundColor,
        label = ""
    )
    val deleteAccessibilityDescription = stringResource(id = R.string.fenix_product_item_cart_delete_accessibility)

    // The gesture is off while deleted or disabled, and the measured width feeds the full
    // slide-out offset above.
    val containerModifier = modifier
        .swipeable(
            state = swipeableState,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            enabled = !showDeleted && enabled
        )
        .onGloballyPositioned { coordinates -> itemWidth = coordinates.size.width.toFloat() }
        .background(backgroundColor)

    ConstraintLayout(modifier = containerModifier) {
        // The delete block is pinned to the end and stretched to the content's height, and the
        // content sits at the top start.
        val (contentRef, deleteRef) = createRefs()

        var deleteModifier = Modifier
            .constrainAs(deleteRef) {
                top.linkTo(contentRef.top)
                bottom.linkTo(contentRef.bottom)
                end.linkTo(parent.end)
                // When deleted, the block spans the whole width and fills the space the content
                // left.
                if (showDeleted) {
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
                height = Dimension.fillToConstraints
            }
            .then(if (showDeleted) Modifier else Modifier.width(swipeSizeDp))
            .clickable(enabled = !showDeleted, onClick = onDeleteButtonClicked)
        // Semantics are replaced only when a model is given; the block then announces either the
        // deleted-item text or the generic delete string.
        if (accessibilityModel != null) {
            val deletedItemDescription = accessibilityModel.deletedItemDescription()
            deleteModifier = deleteModifier.clearAndSetSemantics {
                contentDescription = if (showDeleted) deletedItemDescription else deleteAccessibilityDescription
            }
        }
        // Composed before the content, so the content draws on top and hides this block until it
        // is offset.
        DeleteColumn(cardStyle, deleteModifier.debugTestTag("FenixProductItemCartDeleteBlock"))

        ProductItemCardContent(
            style = cardStyle,
            title = title,
            price = price,
            stepperData = stepperData,
            modifier = Modifier
                .constrainAs(contentRef) {
                    // Only top and start are linked, so the content keeps its own size, and its
                    // height sets the delete block's height through the links above.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .offset { animatedContentOffSet }
                .background(cardStyle.contentBackgroundColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onCardClicked
                )
                .padding(cardStyle.contentPadding)
                .debugTestTag("FenixProductItemCartContent"),
            information = information,
            painter = painter,
            description = description,
            notes = notes,
            originalPrice = originalPrice,
            discountTag = discountTag,
            enablePlusTag = enablePlusTag,
            accessibilityModel = accessibilityModel,
            renderPriceAsSkeleton = renderPriceAsSkeleton,
            enabled = enabled,
            onReadMoreOrLessActionClicked = onReadMoreOrLessActionClicked,
            showEditButton = showEditButton,
            onEditClicked = onEditClicked,
            onStepperValueChanged = { newValue ->
                // Going below the minimum closes the swipe and asks for removal instead of a change.
                if (newValue < stepperData.minValue) {
                    // animateTo suspends, so it runs in a coroutine; onTrashIconClicked is called
                    // at once, without waiting for the animation.
                    coroutineScope.launch { swipeableState.animateTo("normal") }
                    onTrashIconClicked()
                } else {
                    onStepperValueChanged(newValue)
                }
            }
        )
    }
}

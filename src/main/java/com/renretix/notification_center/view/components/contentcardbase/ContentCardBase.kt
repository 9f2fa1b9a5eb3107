/*
 * Draws one content card over a delete column that a left swipe reveals. The card's press, hover
 * and focus state picks the style colours and the delete width. When showDeleted is true, the card
 * slides fully off to the left, the background fades to the delete transition colour, and the view
 * model is told the card was deleted once that slide ends. The card's subtype chooses which layout
 * is drawn.
 */
package com.renretix.notification_center.view.components.contentcardbase

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.notification_center.businesslogic.viewmodels.ContentCardsViewModel
import com.renretix.notification_center.view.components.contentcardbanner.BannerContentCard
import com.renretix.notification_center.view.components.contentcardcaptioned.CaptionedImageContentCard
import com.renretix.notification_center.view.components.contentcardclassic.ClassicContentCard
import com.renretix.notification_center.view.components.contentcardclassicimage.ClassicImageContentCard
import com.renretix.notification_center.view.components.contentcardstyles.ContentCardStyle
import com.renretix.notification_center.view.components.deletecardcolumn.DeleteCardColumn
import contentcards.ContentCard
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ContentCardBase(
    viewModel: ContentCardsViewModel,
    contentCard: ContentCard,
    showDeleted: Boolean = false,
    onDeleteButtonClicked: () -> Unit = {}
) {
    val spacing02 = LocalSizingTheme.current.size02
    val borderRadius = LocalSizingTheme.current.borderRadius03
    val contentCardStyle = ContentCardStyle.fromTheme()
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // Priority is pressed, then hover, then focused, so a card that is both pressed and focused
    // resolves to pressed.
    val state =
        when {
            isPressed -> ContentCardStyle.State.pressed
            isHovered -> ContentCardStyle.State.hover
            isFocused -> ContentCardStyle.State.focused
            else -> ContentCardStyle.State.enabled
        }
    val styleState = contentCardStyle.resolveForState(state = state)

    val swipeableState = rememberSwipeableState(initialValue = "normal")
    val size = styleState.getDeleteWidth()
    // Swipe offsets are in pixels, so the delete width is converted; for example, 80dp at density
    // 2 gives 160px and a deletion anchor at -160.
    val sizePx = with(LocalDensity.current) { size.toPx() }

    // Stays 0 until the first layout pass, when onGloballyPositioned stores the card's width in
    // pixels.
    var contentSize by remember { mutableStateOf(0f) }

    // Dragging left to -sizePx settles on "deletion", which exposes the full delete column;
    // releasing nearer 0 returns to "normal".
    val anchors = mapOf(
        0f to "normal",
        -sizePx to "deletion"
    )

    // Extra pixels past the card's width, so the content ends fully outside the card's left edge.
    val maxSpacingDeleteCards = 40
    // With showDeleted and a 1000px wide card, the target is x = -1040; otherwise the content
    // follows the swipe offset rounded to whole pixels.
    val animatedContentOffSet by animateIntOffsetAsState(
        targetValue = IntOffset(
            if (showDeleted) {
                -(contentSize.roundToInt() + maxSpacingDeleteCards)
            } else {
                swipeableState.offset.value.roundToInt()
            },
            0
        ),
        finishedListener = {
            // The card has slid completely out of view
            if (it.x == -(contentSize.roundToInt() + maxSpacingDeleteCards)) {
                // Only an animation that ends exactly at the off-screen target reports a deletion;
                // ending at a swipe position does not.
                viewModel.onContentCardDeleted(contentCard)
            }
        }
    )
    // Cross-fades to the delete transition colour while the card slides out.
    val animatedBackground by animateColorAsState(
        targetValue = if (showDeleted) {
            styleState.getDeleteTransitionBackgroundColor()
        } else {
            styleState.getBackgroundColor()
        }
    )

    // Runs in the composable body, so it is called on every recomposition, not only on first
    // display.
    viewModel.onContentCardShown(contentCard = contentCard)
    // Swiping is turned off while showDeleted is true, so a drag can't change the offset during
    // the removal slide.
    ConstraintLayout(
        modifier = Modifier
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                enabled = showDeleted.not()
            )
            .onGloballyPositioned { contentSize = it.size.width.toFloat() }
            .background(
                color = animatedBackground,
                shape = if (showDeleted) {
                    RoundedCornerShape(borderRadius)
                } else {
                    RoundedCornerShape(0.dp, borderRadius, borderRadius, 0.dp)
                }
            )
    ) {
        val (content, deleteColumn) = createRefs()

        // The column sits at the parent's end and takes its height from the content. While
        // deleting, it is also linked to the parent's start.
        DeleteCardColumn(
            styleState,
            modifier = Modifier
                .constrainAs(deleteColumn) {
                    top.linkTo(content.top)
                    bottom.linkTo(content.bottom)
                    if (showDeleted) {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(parent.end)
                    // Fills the space between the content's top and bottom links, so the column is
                    // always as tall as the card.
                    height = Dimension.fillToConstraints
                }
                .width(size)
                .clickable(
                    enabled = showDeleted.not(),
                    onClick = onDeleteButtonClicked
                )
        )

        // The offset is applied after layout, so the content slides over the delete column without
        // moving its constraints.
        val modifier = Modifier
            .wrapContentHeight()
            .constrainAs(content) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }.offset { animatedContentOffSet }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { /* Not used */ }
            )
            .background(color = styleState.getContentBackgroundColor())

        // Any other ContentCard subtype draws nothing inside the layout, but its background and
        // delete column are still shown.
        when (contentCard) {
            is ContentCard.Classic -> ClassicContentCard(modifier, viewModel, contentCard)
            is ContentCard.Image -> ClassicImageContentCard(modifier, viewModel, contentCard)
            is ContentCard.Captioned -> CaptionedImageContentCard(modifier, viewModel, contentCard)
            is ContentCard.Banner -> BannerContentCard(modifier, viewModel, contentCard)
            else -> {}
        }
    }
    // Adds a spacing02 vertical gap below each card.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacing02)
    )
}

/*
 * Renders a cart line item as a Compose card whose content slides horizontally over a delete
 * block, and which carries a quantity stepper and price details. FenixProductItemCart picks a
 * style state from `enabled` and the content's interaction state, owns the swipe state and content
 * offset, and passes the resolved style down to ProductItemCardContent. ProductItemCardContent
 * lays out the optional top message, image, texts, buttons and ProductPriceDetails, and uses
 * ProductNotesText for notes. The quantity MutableState is handed unchanged down to the stepper.
 * Stepper values travel back up to a lambda in FenixProductItemCart, which first animates the
 * swipe back and then routes zero to the trash callback and every other value to the stepper
 * callback.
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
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
    // The same source is passed to the content's clickable below, so pressing, hovering or
    // focusing the content area drives the style state resolved here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // The `when` branches are checked in order, so `disabled` overrides everything, then pressed,
    // hover and focused. For example, a card that is both pressed and focused resolves to
    // `pressed`, and a disabled card that is pressed still resolves to `disabled`.
    val stateStyle = style.resolveForState(
        when {
            enabled.not() -> ProductItemCartStyle.State.disabled
            isPressed -> ProductItemCartStyle.State.pressed
            isHovered -> ProductItemCartStyle.State.hover
            isFocused -> ProductItemCartStyle.State.focused
            else -> ProductItemCartStyle.State.enabled
        }
    )
    // The stepper lambda below is not a suspend function, so this scope is needed to launch the
    // suspending `animateTo` call.
    val coroutineScope = rememberCoroutineScope()
    // The state values are the same strings used as anchor values below and as the target of
    // `animateTo`, so all three must stay in sync.
    val swipeableState = rememberSwipeableState(initialValue = "normal")
    val swipeSizeDp = stateStyle.deleteWidth
    // Swipe anchors are in pixels, so the style's delete width is converted with the current
    // density. For example, an 80dp width at density 2 gives 160px, and the anchors become 0 and
    // -160.
    val swipeSizePx = with(LocalDensity.current) { swipeSizeDp.toPx() }
    // Starts at 0 and is only set after the first layout pass. On that first frame a `showDeleted`
    // card therefore gets offset 0, and then slides once the width is known.
    var contentWidth by remember { mutableFloatStateOf(0f) }
    // Anchor keys are horizontal pixel offsets. Dragging left settles either at rest (0) or with
    // exactly the delete block exposed (negative delete width).
    val anchors = mapOf(0f to "normal", -swipeSizePx to "deletion")
    // Picks the content's target x offset. A disabled card is pinned at 0. A deleted card is
    // pushed left by its full measured width, so 360px gives -360 and the content leaves the card
    // entirely. Otherwise the offset follows the live swipe offset.
    val offset = if (enabled.not()) {
        0
    } else if (showDeleted) {
        -contentWidth.roundToInt()
    } else {
        swipeableState.offset.value.roundToInt()
    }
    // Animating the target makes jumps, such as switching `showDeleted`, slide instead of
    // snapping. Drag positions also pass through this animation before they reach the content.
    val animatedContentOffSet by animateIntOffsetAsState(IntOffset(offset, 0), label = "IntOffsetAnimation")
    // This color fills the card behind the content, so it shows in the gap the swipe opens. It
    // switches to the full delete color when the item is shown as deleted.
    val backgroundColor = if (showDeleted) stateStyle.deleteFullBackgroundColor else stateStyle.deleteTransitionBackgroundColor
    val animatedBackgroundColor by animateColorAsState(
        targetValue = backgroundColor,
        label = "ColorAnimation"
    )
    // Read here because the semantics lambda further down is not composable and cannot call
    // `stringResource` itself.
    val deleteButtonAccessibilityDescription = stringResource(R.string.fenix_product_item_cart_delete_accessibility)

    // Swiping is turned off while the item is shown as deleted or the card is disabled, so a
    // deleted card cannot be dragged back.
    ConstraintLayout(
        modifier = modifier
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                enabled = showDeleted.not() && enabled,
            )
            .onGloballyPositioned {
                // Stored in pixels, the same unit as the offsets above; it is the width used for
                // the fully deleted offset.
                contentWidth = it.size.width.toFloat()
            }
            .background(animatedBackgroundColor)
    ) {
        // The delete block is emitted before the content, so the content is drawn on top and hides
        // the block until it is offset.
        val (contentRef, deleteRef) = createRefs()

        var deleteModifier = Modifier
            .constrainAs(deleteRef) {
                top.linkTo(contentRef.top)
                bottom.linkTo(contentRef.bottom)
                // When deleted, the content has slid away, so the block centers itself in the
                // card. Otherwise it stays pinned to the end, where a swipe of its own width
                // reveals it exactly.
                if (showDeleted) centerHorizontallyTo(parent) else end.linkTo(parent.end)
                // Linking to the content's top and bottom makes the delete block exactly as tall
                // as the content.
                height = Dimension.fillToConstraints
            }
            .width(swipeSizeDp)
            .clickable(enabled = showDeleted.not(), onClick = onDeleteButtonClicked)
        // Semantics are replaced only when a model is supplied. The block then reads as the
        // deleted item's description while deleted, and as the delete button otherwise.
        if (accessibilityModel != null) {
            val deletedItemDescription = accessibilityModel.deletedItemDescription()
            deleteModifier = deleteModifier.clearAndSetSemantics {
                contentDescription = if (showDeleted) deletedItemDescription else deleteButtonAccessibilityDescription
            }
        }
        // The test tag is added last, after any semantics replacement, so it is applied to the
        // final modifier.
        DeleteColumn(stateStyle, deleteModifier.debugTestTag("FenixProductItemCartDeleteBlock"))

        // Offset is applied after the constraints, so the content keeps its laid-out size and only
        // its placement moves. The background comes after the offset, so it travels with the
        // content and covers the delete block. Padding comes after `clickable`, so the padded area
        // is clickable, and `indication = null` means pressing shows only the style change.
        val contentModifier = Modifier
            .constrainAs(contentRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Fills the parent's width, so the content is as wide as the card and the measured
                // card width equals the distance needed to slide it fully out.
                width = Dimension.fillToConstraints
            }
            .offset { animatedContentOffSet }
            .background(stateStyle.contentBackgroundColor)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onCardClicked)
            .padding(stateStyle.contentPadding)
            .debugTestTag("FenixProductItemCartContent")

        // Arguments are positional, so their order must match ProductItemCardContent's parameter
        // list exactly. Here the modifier is fifth, and the trailing lambda lands in
        // `onStepperValueChanged`.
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
                // The animation is launched and not awaited, so the callback runs while the card
                // is still sliding back. Stepping from 1 down to 0 calls only
                // `onTrashIconClicked`, while stepping from 2 to 3 calls
                // `onStepperValueChanged(3)`.
                if (quantity == 0) onTrashIconClicked() else onStepperValueChanged(quantity)
            }
        )
    }
}

// Lays out the cart card: an optional top message (quiet or deals-and-discount),
// then the image, title, description, notes, the more/less and edit buttons,
// and the price block.
@Composable
private fun ProductItemCardContent(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    quantity: MutableState<Int>,
    modifier: Modifier = Modifier,
    info: ItemCartTopInfo?,
    painter: Painter? = null,
    description: String? = null,
    notes: String? = null,
    originalPrice: String? = null,
    discountTag: String? = null,
    enablePlusTag: Boolean = false,
    model: FenixProductItemCartAccessibilityModel? = null,
    maxQuantity: Int = 99,
    loadingPrice: Boolean = false,
    enabled: Boolean = false,
    onReadMoreOrLessActionClicked: (Boolean) -> Unit = {},
    showEditButton: Boolean = false,
    onEditClicked: () -> Unit = {},
    onStepperValueChanged: (Int) -> Unit = {}
) {
    // Local expand state for the notes, toggled by the more/less button and passed to
    // ProductNotesText as `expanded`. It starts collapsed whenever this content enters
    // composition.
    var showMore by remember { mutableStateOf(false) }

    // Each color falls back to its disabled variant, so a disabled card dims its icon and text but
    // keeps its layout.
    val iconColor = if (!enabled) style.disabledIconColor else style.quietIconColor
    val quietTextColor = if (!enabled) style.disabledTextColor else style.quietTextColor
    val titleColor = if (!enabled) style.disabledTextColor else style.titleColor
    val descriptionColor = if (!enabled) style.disabledTextColor else style.descriptionColor

    Column(modifier = modifier) {
        // Only the two handled subtypes draw a top message. `null` and any other value fall to the
        // empty branch and add no spacing.
        when (info) {
            is ItemCartTopInfo.Quiet -> {
                // The tinted background with rounded top corners is added only when enabled; a
                // disabled card shows the message on the plain content background. The corner
                // radius is borrowed from the default tag style.
                var topMessageModifier = Modifier.fillMaxWidth()
                if (enabled) {
                    topMessageModifier = topMessageModifier.background(
                        style.quietBackgroundColor,
                        RoundedCornerShape(
                            topStart = TagStyle.defaultStyle().cornerRadius,
                            topEnd = TagStyle.defaultStyle().cornerRadius
                        )
                    )
                }
                Row(
                    modifier = topMessageModifier
                        .padding(vertical = style.topMessageVerticalPadding)
                        .debugTestTag("FenixProductItemCartTopMessageQuiet"),
                    horizontalArrangement = Arrangement.Center
                ) {
                    FenixIcon(
                        icon = LocalIconTheme.current.icon_information_outline,
                        tint = iconColor
                    )
                    Spacer(Modifier.width(style.quietIconSpacing))
                    FenixText(
                        text = info.text,
                        style = style.quietTextStyle,
                        color = quietTextColor
                    )
                }
                // Spacing below the message is added only in this branch, so cards without a
                // message start directly with the image row.
                Spacer(Modifier.height(style.topMessageBottomSpacing))
            }

            is ItemCartTopInfo.DealsAndDiscount -> {
                // Same layout as the quiet message, but with the discount background and centered
                // vertically so the tag and text line up.
                var topMessageModifier = Modifier.fillMaxWidth()
                if (enabled) {
                    topMessageModifier = topMessageModifier.background(
                        style.discountBackgroundColor,
                        RoundedCornerShape(
                            topStart = TagStyle.defaultStyle().cornerRadius,
                            topEnd = TagStyle.defaultStyle().cornerRadius
                        )
                    )
                }
                Row(
                    modifier = topMessageModifier
                        .padding(vertical = style.topMessageVerticalPadding)
                        .debugTestTag("FenixProductItemCartTopMessageDiscount"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tag text and separator appear only when a tag exists; otherwise the row
                    // shows just the discount text.
                    info.tag?.let {
                        FenixText(
                            text = it,
                            style = style.discountTagTextStyle,
                            color = style.discountTagColor
                        )
                        FenixText(
                            modifier = Modifier.padding(horizontal = FenixSizingTheme.spacingComponentXsmall),
                            text = stringResource(R.string.fenix_product_item_cart_dealsAndDiscount_separator),
                            style = style.separatorTextStyle,
                            color = style.discountTextColor
                        )
                    }
                    FenixText(
                        text = info.text, style = style.discountTextStyle, color = style.discountTextColor
                    )
                }
                Spacer(Modifier.height(style.topMessageBottomSpacing))
            }

            else -> {
            }
        }
        // Image at top-start, texts between the image (or the start edge) and the price block,
        // buttons under the texts, and the price block at top-end.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (image, texts, buttons, priceBlock) = createRefs()

            // With no painter the image ref stays unconstrained, which is why the text column
            // below picks its start anchor conditionally.
            if (painter != null) {
                // The thumbnail is drawn at 30% alpha when the card is disabled.
                FenixThumbnail(
                    Modifier
                        .padding(end = style.imageEndPadding)
                        .constrainAs(image) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .alpha(if (enabled) 1.0f else 0.3f)
                        .debugTestTag("FenixProductItemCartImage"),
                    ThumbnailImageStyle.default(),
                    ThumbnailImageSizes.medium,
                    painter,
                    true
                )
            }
            Column(
                modifier = Modifier.constrainAs(texts) {
                    top.linkTo(parent.top)
                    // Anchors to the image's end only when an image exists; otherwise the column
                    // starts at the parent edge.
                    start.linkTo(if (painter != null) image.end else parent.start)
                    // Ending at the price block's start with constraint-filled width makes long
                    // titles and descriptions wrap before the price instead of running under it.
                    end.linkTo(priceBlock.start)
                    width = Dimension.fillToConstraints
                }
            ) {
                FenixText(
                    modifier = Modifier.debugTestTag("FenixProductItemCartTitle"),
                    text = title,
                    style = style.titleTextStyle,
                    color = titleColor,
                )
                Spacer(Modifier.height(style.textSpacing))
                // When a description is present and notes follow, the notes are preceded by two
                // `textSpacing` gaps: the one after the description and the one inside the notes
                // branch.
                if (description != null) {
                    FenixText(
                        modifier = Modifier.debugTestTag("FenixProductItemCartDescription"),
                        text = description,
                        style = style.descriptionTextStyle,
                        color = descriptionColor
                    )
                    Spacer(Modifier.height(style.textSpacing))
                }
                if (notes != null) {
                    Spacer(Modifier.height(style.textSpacing))
                    ProductNotesText(
                        style = style, text = notes, expanded = showMore, enabled = enabled
                    )
                }
            }
            // Shifted left by the text button's horizontal padding, so the button labels line up
            // with the text column instead of being indented. For example, 8dp of padding draws
            // the row 8dp to the left.
            Row(
                modifier = Modifier
                    .offset(x = -ButtonStyle.textButton().horizontalPadding)
                    .constrainAs(buttons) {
                        top.linkTo(texts.bottom)
                        start.linkTo(texts.start)
                    }
            ) {
                if (notes != null) {
                    // The more/less button exists only with notes. It flips `showMore` first and
                    // then reports the new value, so the callback receives the state now on
                    // screen.
                    FenixButton(
                        style = ButtonStyle.textButton(),
                        text = getShowMoreOrLessString(showMore),
                        modifier = Modifier.debugTestTag("FenixProductItemCartMoreButton"),
                        enabled = enabled,
                        onClick = {
                            showMore = !showMore
                            onReadMoreOrLessActionClicked(showMore)
                        }
                    )
                }
                if (showEditButton) {
                    // Shown whenever `showEditButton` is true, independently of whether notes
                    // exist.
                    FenixButton(
                        style = ButtonStyle.textButton(),
                        text = stringResource(R.string.fenix_product_item_cart_edit),
                        modifier = Modifier.debugTestTag("FenixProductItemCartEditButton"),
                        onClick = onEditClicked
                    )
                }
            }
            // The discount tag text is passed as `totalQuantityPrice`; that is the value
            // ProductPriceDetails shows inside its tags.
            ProductPriceDetails(
                accessibilityModel = model,
                quantity = quantity,
                productPrice = price,
                totalQuantityPrice = discountTag,
                showPlusTag = enablePlusTag,
                originalPrice = originalPrice,
                style = style,
                modifier = Modifier
                    .padding(start = style.priceStartPadding)
                    .constrainAs(priceBlock) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .debugTestTag("FenixProductItemCartPriceBlock"),
                uiLoading = loadingPrice,
                itemStepperEnabled = enabled,
                maxQuantity = maxQuantity,
                onStepperListener = onStepperValueChanged,
            )
        }
    }
}

/**
 * Renders the notes as a single text: the localized notes title in its own style, a space, then
 * the note text. It is cut to one line with an ellipsis when collapsed and unbounded when
 * expanded, and both spans switch to the disabled color when the card is disabled.
 */
@Composable
private fun ProductNotesText(
    style: ProductItemCartStyle,
    text: String,
    expanded: Boolean,
    enabled: Boolean = true
) {
    val titleColor = if (!enabled) style.disabledColor else style.notesTitleColor
    val textColor = if (!enabled) style.disabledColor else style.notesTextColor
    val annotatedString = buildAnnotatedString {
        withStyle(style.notesTitleTextStyle.withColor(titleColor).toSpanStyle()) {
            append(stringResource(R.string.fenix_product_item_cart_notes_title))
        }
        // Keeps the title and the note text apart within the same annotated string.
        append(' ')
        withStyle(style.notesTextStyle.withColor(textColor).toSpanStyle()) {
            append(text)
        }
    }
    // `Int.MAX_VALUE` lifts the line limit when expanded; collapsed notes keep only the first
    // line.
    Text(
        text = annotatedString,
        modifier = Modifier.debugTestTag("FenixProductItemCartNotes"),
        maxLines = if (expanded) Int.MAX_VALUE else 1,
        overflow = TextOverflow.Ellipsis
    )
}


/**
 * Builds the end-aligned price column: the current price, then (only for an enabled card) the
 * optional discount tags and original price, and finally the quantity stepper. The price texts
 * render as skeletons while the price is loading.
 */
@q23.a_2
@Composable
private fun ProductPriceDetails(
    accessibilityModel: FenixProductItemCartAccessibilityModel?,
    quantity: MutableState<Int>,
    productPrice: String,
    totalQuantityPrice: String?,
    showPlusTag: Boolean,
    originalPrice: String?,
    style: ProductItemCartStyle,
    modifier: Modifier = Modifier,
    uiLoading: Boolean = false,
    itemStepperEnabled: Boolean = true,
    maxQuantity: Int = 99,
    onStepperListener: (Int) -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Both price colors follow the `itemStepperEnabled` flag, which is the card's enabled
        // state.
        val priceColor = if (!itemStepperEnabled) style.disabledColor else style.priceColor
        val originalPriceColor = if (!itemStepperEnabled) style.disabledColor else style.originalPriceColor
        // Non-null only when both the model and its price formatter exist; otherwise the semantics
        // block sets no content description.
        val priceDescription = accessibilityModel?.priceDescription?.invoke(productPrice)
        // While loading the price renders as skeleton; otherwise an enclosing skeleton setting is kept
        CompositionLocalProvider(
            LocalRenderAsSkeleton provides (uiLoading || LocalRenderAsSkeleton.current)
        ) {
            Text(
                text = productPrice,
                modifier = Modifier.semantics { priceDescription?.let { contentDescription = it } },
                color = priceColor
            )
        }
        // A disabled card shows only the price and the stepper; tags and the original price are
        // left out.
        if (itemStepperEnabled) {
            if (totalQuantityPrice != null) {
                Spacer(modifier = Modifier.height(style.priceDetailsSpacing))
                // The two tags sit side by side with the left one rounded only on the left and the
                // right one only on the right, so they read as a single pill. The left tag carries
                // just an icon with empty text.
                if (showPlusTag) {
                    Row(
                        modifier = Modifier.debugTestTag("FenixProductItemCartPlusTag")
                    ) {
                        FenixTag(
                            text = "",
                            state = TagStyle.State.peyaPlus,
                            icon = LocalIconTheme.current.icon_brandpeyaplusinverted_filled,
                            borderRadius = BorderRadiusTag.Left
                        )
                        FenixTag(
                            text = totalQuantityPrice,
                            state = TagStyle.State.dealsAndDiscounts,
                            borderRadius = BorderRadiusTag.Right
                        )
                    }
                } else {
                    // Without the plus tag, the discount text is shown as a single fully rounded
                    // tag.
                    Box(
                        modifier = Modifier.debugTestTag("FenixProductItemCartDiscountTag")
                    ) {
                        FenixTag(
                            text = totalQuantityPrice,
                            state = TagStyle.State.dealsAndDiscounts
                        )
                    }
                }
            }
            // Drawn below the tags, with its own spacing, and under the same skeleton rule as the
            // main price.
            if (originalPrice != null) {
                Spacer(modifier = Modifier.height(style.priceDetailsSpacing))
                val originalPriceDescription =
                    accessibilityModel?.originalPriceDescription?.invoke(originalPrice)
                CompositionLocalProvider(
                    LocalRenderAsSkeleton provides (uiLoading || LocalRenderAsSkeleton.current)
                ) {
                    Text(
                        text = originalPrice,
                        modifier = Modifier.semantics {
                            originalPriceDescription?.let { contentDescription = it }
                        },
                        color = originalPriceColor
                    )
                }
            }
        }
        // The stepper is always shown, but it is disabled together with the card.
        Spacer(modifier = Modifier.height(style.stepperSpacing))
        // The listener adapter forwards only the first value, ignores the second argument, and
        // always returns true.
        FenixStepperHorizontal(
            style = StepperHorizontalStyle.horizontalStepperStyle,
            modifier = Modifier.debugTestTag("FenixProductItemCartStepper"),
            quantity = quantity,
            maxQuantity = maxQuantity,
            enabled = itemStepperEnabled,
            onStepperListener = { value, _ ->
                onStepperListener(value)
                true
            }
        )
    }
}

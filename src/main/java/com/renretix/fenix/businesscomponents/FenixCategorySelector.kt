/*
 * Draws a tappable category tile: a coloured image container holding an animated illustration, a
 * check badge while selected, and a name whose font shrinks until it fits. The four public
 * overloads turn kind, size and group arguments into a call to FenixCategorySelectorInternal. That
 * function gets a CategorySelectorStyle from getStyle, based on type, size, selection and
 * interaction state. The state defaults to categorySelectorState, which reads pressed and focused
 * from the same interactionSource that containerOnClick gives to clickable, so touches restyle the
 * tile. Selection is not stored here: a tap reports the toggled value through onSelectedChange,
 * and the caller must pass the new isSelected back before the style and animations change.
 */
package com.renretix.fenix.businesscomponents

import android.annotation.SuppressLint

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.rememberFenixImageRequest
import com.renretix.fenix_foundation.foundations.styles.CategorySelectorStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Line limits for the name: a name without a space gets one line, and a name with a space gets up
 * to two (see CategoryName).
 */
private const val MIN_LINES = 1
private const val MAX_LINES = 2
/**
 * Scale for a selected Food image at Medium size. An image laid out 40dp wide is drawn 50dp wide,
 * because graphicsLayer scaling leaves the layout size unchanged.
 */
private const val SELECTED_MEDIUM_SCALE = 1.25f // 25%
private const val SELECTED_LARGE_SCALE = 1.07f // 7%
/**
 * Degrees of rotationZ for a selected Food image. A negative value turns it counterclockwise.
 */
private const val SELECTED_ROTATION = -30f

/**
 * Splits a combined FenixCategorySelectorKind into a type and a size, for example FoodLarge into
 * Food and Large. It then delegates to the type and size overload, keeping the caller's isGroup.
 */
@Composable
public fun FenixCategorySelector(
    modifier: Modifier = Modifier,
    kind: FenixCategorySelectorKind = FenixCategorySelectorKind.GroceriesMedium,
    text: String,
    imageUrl: String,
    imageBackgroundColor: Color,
    isSelected: Boolean,
    isGroup: Boolean,
    onSelectedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    stateOverride: CategorySelectorStyle.State = categorySelectorState(interactionSource)
) {
    // Both whens must list every FenixCategorySelectorKind. A new kind needs a branch here, in
    // resolvedSize, and in the same two whens of the next overload.
    val resolvedType = when (kind) {
        FenixCategorySelectorKind.GroceriesMedium -> FenixCategorySelectorKindType.Groceries
        FenixCategorySelectorKind.FoodMedium -> FenixCategorySelectorKindType.Food
        FenixCategorySelectorKind.FoodLarge -> FenixCategorySelectorKindType.Food
    }
    val resolvedSize = when (kind) {
        FenixCategorySelectorKind.GroceriesMedium -> FenixCategorySelectorSize.Medium
        FenixCategorySelectorKind.FoodMedium -> FenixCategorySelectorSize.Medium
        FenixCategorySelectorKind.FoodLarge -> FenixCategorySelectorSize.Large
    }

    // onClick, interactionSource and stateOverride are forwarded to the target
    FenixCategorySelector(
        modifier = modifier,
        type = resolvedType,
        size = resolvedSize,
        text = text,
        imageUrl = imageUrl,
        imageBackgroundColor = imageBackgroundColor,
        isSelected = isSelected,
        isGroup = isGroup,
        onSelectedChange = onSelectedChange,
        onClick = onClick,
        interactionSource = interactionSource,
        stateOverride = stateOverride
    )
}

/**
 * Same mapping as the overload above, but without an isGroup parameter: it always passes isGroup =
 * false, so the image gets the scale and rotation animation.
 */
@Composable
public fun FenixCategorySelector(
    modifier: Modifier = Modifier,
    kind: FenixCategorySelectorKind = FenixCategorySelectorKind.GroceriesMedium,
    text: String,
    imageUrl: String,
    imageBackgroundColor: Color,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    stateOverride: CategorySelectorStyle.State = categorySelectorState(interactionSource)
) {
    val resolvedType = when (kind) {
        FenixCategorySelectorKind.GroceriesMedium -> FenixCategorySelectorKindType.Groceries
        FenixCategorySelectorKind.FoodMedium -> FenixCategorySelectorKindType.Food
        FenixCategorySelectorKind.FoodLarge -> FenixCategorySelectorKindType.Food
    }
    val resolvedSize = when (kind) {
        FenixCategorySelectorKind.GroceriesMedium -> FenixCategorySelectorSize.Medium
        FenixCategorySelectorKind.FoodMedium -> FenixCategorySelectorSize.Medium
        FenixCategorySelectorKind.FoodLarge -> FenixCategorySelectorSize.Large
    }

    // onClick, interactionSource and stateOverride are forwarded to the target
    FenixCategorySelector(
        modifier = modifier,
        type = resolvedType,
        size = resolvedSize,
        text = text,
        imageUrl = imageUrl,
        imageBackgroundColor = imageBackgroundColor,
        isSelected = isSelected,
        isGroup = false,
        onSelectedChange = onSelectedChange,
        onClick = onClick,
        interactionSource = interactionSource,
        stateOverride = stateOverride
    )
}

/**
 * Takes type and size separately, under the parameter name kind, and calls the internal renderer
 * directly with isGroup fixed to false.
 */
@Composable
public fun FenixCategorySelector(
    modifier: Modifier = Modifier,
    kind: FenixCategorySelectorKindType = FenixCategorySelectorKindType.Groceries,
    size: FenixCategorySelectorSize = FenixCategorySelectorSize.Medium,
    text: String,
    imageUrl: String,
    imageBackgroundColor: Color,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    stateOverride: CategorySelectorStyle.State = categorySelectorState(interactionSource)
) {
    FenixCategorySelectorInternal(
        kind,
        size,
        isSelected,
        stateOverride,
        modifier,
        interactionSource,
        onSelectedChange,
        onClick,
        text,
        imageBackgroundColor,
        imageUrl,
        false
    )
}

/**
 * Full overload and the target of both kind-based overloads. Only here can a caller choose type,
 * size and isGroup freely.
 */
@Composable
public fun FenixCategorySelector(
    modifier: Modifier = Modifier,
    type: FenixCategorySelectorKindType = FenixCategorySelectorKindType.Groceries,
    size: FenixCategorySelectorSize = FenixCategorySelectorSize.Medium,
    text: String,
    imageUrl: String,
    imageBackgroundColor: Color,
    isSelected: Boolean,
    isGroup: Boolean,
    onSelectedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    stateOverride: CategorySelectorStyle.State = categorySelectorState(interactionSource)
) {
    FenixCategorySelectorInternal(
        type,
        size,
        isSelected,
        stateOverride,
        modifier,
        interactionSource,
        onSelectedChange,
        onClick,
        text,
        imageBackgroundColor,
        imageUrl,
        isGroup
    )
}

/**
 * Lays out the tile: the container modifiers, then the image box, then a spacer, then the name.
 * The style is chosen once per recomposition and shared with every child, so changing isSelected
 * or the state changes sizes, colours and typography together. clearAndSetSemantics replaces the
 * semantics of the image and text children with a single content description equal to text.
 */
@Composable
private fun FenixCategorySelectorInternal(
    kind: FenixCategorySelectorKindType,
    size: FenixCategorySelectorSize,
    isSelected: Boolean,
    state: CategorySelectorStyle.State,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onSelectedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    text: String,
    imageBackgroundColor: Color,
    imageUrl: String,
    isGroup: Boolean
) {
    val style = getStyle(kind, size, isSelected, state)
    // The vertical gap between the image container and the name comes from the style's
    // textPaddingTop, so it can differ between selected and unselected styles.
    val imageTextSpacing = style.textPaddingTop
    Column(
        modifier = modifier.containerStyle(style)
            .containerOnClick(interactionSource, isSelected, onSelectedChange, onClick)
            .clearAndSetSemantics { contentDescription = text }
    ) {
        // TopEnd alignment places the badge over the top-right corner of the image container. It
        // is drawn after the container, so it sits on top.
        Box(contentAlignment = Alignment.TopEnd) {
            CategorySelectorImageContainer(
                modifier = Modifier.imageContainerStyle(style = style, color = imageBackgroundColor)
            ) {
                CategorySelectorImage(
                    style = style,
                    type = kind,
                    size = size,
                    imageUrl = imageUrl,
                    text = text,
                    isSelected = isSelected,
                    isGroup = isGroup
                )
            }
            // The badge appears and disappears straight away with isSelected; it is not part of
            // the image transition.
            if (isSelected) {
                CategorySelectorCheckbox()
            }
        }
        Spacer(modifier = Modifier.height(imageTextSpacing))
        CategoryName(style, text)
    }
}

/**
 * Aligns content to TopCenter, so the image starts at the top of the coloured container. Size and
 * shape come from the modifier the caller passes.
 */
@Composable
private fun CategorySelectorImageContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        content()
    }
}

/**
 * The width and height target lambdas ignore the state they receive and return the current style's
 * size, which already depends on isSelected through getStyle. Only rotation and scale branch on
 * the transition state.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
private fun CategorySelectorImage(
    style: CategorySelectorStyle,
    type: FenixCategorySelectorKindType,
    size: FenixCategorySelectorSize,
    imageUrl: String,
    text: String,
    isSelected: Boolean,
    isGroup: Boolean
) {
    val placeholder = LocalIllustrationTheme.current.illustration_placeholder_default
    // The request is built from imageUrl and the theme's default placeholder illustration.
    val imageRequest = rememberFenixImageRequest(imageUrl, placeholder)

    // The transition is keyed on isSelected. All four animated values share it and the 150 ms
    // tween from transitionSpec, so size, rotation and scale move together.
    val transictionState = updateTransition(isSelected, label = "category image transition")
    val imagePaddingTop = style.imagePaddingTop

    val imageWidth by transictionState.animateDp(
        transitionSpec = transitionSpec(),
        targetValueByState = { style.imageWidth }
    )

    val imageHeight by transictionState.animateDp(
        transitionSpec = transitionSpec(),
        targetValueByState = { style.imageHeight }
    )

    // Only Food tiles rotate. A selected Food image heads to SELECTED_ROTATION, and deselecting
    // brings it back to 0. Groceries images stay at 0.
    val rotation by transictionState.animateFloat(
        transitionSpec = transitionSpec(),
        targetValueByState = { selected ->
            if (type == FenixCategorySelectorKindType.Food && selected) {
                SELECTED_ROTATION
            } else {
                0f
            }
        }
    )

    // For example, a selected Food Large image scales to 1.07 and a selected Food Medium image to
    // 1.25. Every unselected image, and every Groceries image, stays at 1.
    val scale by transictionState.animateFloat(
        transitionSpec = transitionSpec(),
        targetValueByState = { selected ->
            if (type == FenixCategorySelectorKindType.Food && selected) {
                when (size) {
                    FenixCategorySelectorSize.Medium -> SELECTED_MEDIUM_SCALE
                    FenixCategorySelectorSize.Large -> SELECTED_LARGE_SCALE
                }
            } else {
                1f
            }
        }
    )

    // Width and height drive layout. The offset, scale and rotation applied in animeWhenNotIsGroup
    // only change drawing, so the enlarged or turned image is cut at the image container's rounded
    // clip.
    CustomAsyncImage(
        imageRequest,
        text,
        modifier = Modifier
            .width(imageWidth)
            .height(imageHeight)
            .animeWhenNotIsGroup(
                isGroup = isGroup,
                imagePaddingTop = imagePaddingTop,
                scale = scale,
                rotation = rotation
            )
    )
}

/**
 * Shows the name centred, in the style's typography and the theme's loud enabled text colour.
 */
@Composable
private fun CategoryName(
    style: CategorySelectorStyle,
    text: String
) {
    val currentTypographicStyle = style.typographicStyle

    // textHeight is a minimum, so one-line names keep the same text area as two-line names; taller
    // text can still grow the box.
    Box(
        modifier = Modifier.heightIn(min = style.textHeight),
        contentAlignment = Alignment.Center
    ) {
        // The state is keyed on the current style and text, so it is reseeded whenever either
        // changes, such as after a selection change. In between, only the shrinking below
        // changes it.
        val typographicsStyle = remember(currentTypographicStyle, text) { mutableStateOf(currentTypographicStyle) }

        // For example, "Pizza" gets one line and "Fast food" gets up to two. A long single word is
        // ellipsized and then shrunk rather than wrapped.
        FenixText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = typographicsStyle.value,
            color = LocalColorTheme.current.textColorActionEnabledLoud,
            maxLines = if (text.contains(" ")) MAX_LINES else MIN_LINES,
            onTextLayout = { result ->
                val lastLine = result.lineCount - 1
                val hasOverflow = result.isLineEllipsized(lineIndex = lastLine)

                // Shrinks the font while the last line is still cut off
                if (hasOverflow) {
                    // Each layout that ends in an ellipsis stores a copy that is 10% smaller,
                    // which causes another layout. For example, 16sp becomes 14.4sp and then
                    // 12.96sp, and the process stops once the last line is no longer ellipsized.
                    val currentStyle = typographicsStyle.value
                    typographicsStyle.value = currentStyle.copy(
                        fontSize = typographicsStyle.value.fontSize * 0.9f
                    )
                }
            },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Check badge: a rounded box bordered in the primary surface colour and filled with the
 * selected-action colour, holding an inverted check icon. The outer padding comes before the
 * border, so the badge sits inset from the image corner.
 */
@Composable
private fun CategorySelectorCheckbox() {
    val shape = RoundedCornerShape(LocalSizingTheme.current.borderRadius03)

    Box(
        modifier = Modifier
            .padding(LocalSizingTheme.current.spacingComponentSmall)
            .border(
                width = FenixSizingTheme.borderWidth01,
                color = LocalColorTheme.current.shapeColorSurfacePrimary,
                shape = shape
            )
            .background(
                color = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
                shape = shape
            )
    ) {
        FenixIcon(
            icon = LocalIconTheme.current.icon_check_outline,
            color = LocalColorTheme.current.iconColorInverted
        )
    }
}

/**
 * Turns the interaction source into a style state, and pressed takes priority over focused. For
 * example, a focused tile being pressed reports pressed, and with neither it reports enabled. As a
 * default parameter value it is read in the caller's composition, so each recomposition picks up
 * the latest interaction.
 */
@Composable
private fun categorySelectorState(interactionSource: MutableInteractionSource): CategorySelectorStyle.State {
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    return when {
        isPressed -> CategorySelectorStyle.State.pressed
        isFocused -> CategorySelectorStyle.State.focused
        else -> CategorySelectorStyle.State.enabled
    }
}

/**
 * indication = null removes the ripple, so the only touch feedback is the pressed and focused
 * styling. onSelectedChange receives the toggled value before onClick runs, and isSelected is the
 * value captured at this composition.
 */
private fun Modifier.containerOnClick(
    interactionSource: MutableInteractionSource,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onClick: () -> Unit
): Modifier {
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        role = Role.Button,
        onClick = {
            onSelectedChange(!isSelected)
            onClick()
        }
    )
}

/**
 * The tile's size is fixed by style.width and style.height. Background and border share one shape.
 * Clipping comes after them, so children are cut to the rounded outline. Padding comes last, so
 * the content is inset inside the border instead of the border being inset.
 */
private fun Modifier.containerStyle(
    style: CategorySelectorStyle
): Modifier {
    val strokeColor = style.strokeColor
    val borderWidth = style.shapeBorderWidth
    val shape = RoundedCornerShape(style.shapeCornerRadius)
    val paddingLeft = style.shapePaddingLeft
    val paddingRight = style.shapePaddingRight
    val paddingTop = style.shapePaddingTop
    val paddingBottom = style.shapePaddingBottom
    return this
        .width(style.width)
        .height(style.height)
        .background(color = style.surfaceColor, shape = shape)
        .border(width = borderWidth, color = strokeColor, shape = shape)
        .clip(shape)
        .padding(
            start = paddingLeft,
            top = paddingTop,
            end = paddingRight,
            bottom = paddingBottom
        )
}

/**
 * Fills the padded tile width at the style's backgroundHeight, paints the caller's colour in the
 * rounded shape, then clips so the animated image cannot draw past the corners.
 */
private fun Modifier.imageContainerStyle(
    style: CategorySelectorStyle,
    color: Color
): Modifier {
    val backgroundHeight = style.backgroundHeight
    val shape = RoundedCornerShape(style.shapeImageContainerCornerRadius)
    return this
        .fillMaxWidth()
        .height(backgroundHeight)
        .background(color, shape = shape)
        .clip(shape)
}

/**
 * Both branches shift the image down by imagePaddingTop. Only non-group images get scale and
 * rotation, around their centre. A group image therefore stays upright and unscaled even when it
 * is a selected Food tile.
 */
private fun Modifier.animeWhenNotIsGroup(
    isGroup: Boolean,
    imagePaddingTop: Dp,
    scale: Float,
    rotation: Float
): Modifier {
    return this.graphicsLayer {
        if (isGroup) {
            translationY = imagePaddingTop.toPx()
        } else {
            transformOrigin = TransformOrigin.Center
            translationY = imagePaddingTop.toPx()
            scaleX = scale
            scaleY = scale
            this.rotationZ = rotation
        }
    }
}

/**
 * Chooses one of six style factories from type, size and selection. Groceries at Large size reuses
 * the medium business styles, so it looks the same as Groceries Medium. The chosen style is then
 * resolved against the interaction state, so pressed and focused variants come from the same base.
 */
@Composable
private fun getStyle(
    type: FenixCategorySelectorKindType,
    size: FenixCategorySelectorSize,
    isSelected: Boolean,
    state: CategorySelectorStyle.State
): CategorySelectorStyle {
    val style = when (type) {
        FenixCategorySelectorKindType.Groceries -> {
            when (size) {
                FenixCategorySelectorSize.Medium -> {
                    if (isSelected) {
                        CategorySelectorStyle.businessCategoryMediumSelected()
                    } else {
                        CategorySelectorStyle.businessCategoryMediumUnselected()
                    }
                }

                FenixCategorySelectorSize.Large -> {
                    if (isSelected) {
                        CategorySelectorStyle.businessCategoryMediumSelected()
                    } else {
                        CategorySelectorStyle.businessCategoryMediumUnselected()
                    }
                }
            }
        }

        FenixCategorySelectorKindType.Food -> {
            when (size) {
                FenixCategorySelectorSize.Medium -> {
                    if (isSelected) {
                        CategorySelectorStyle.cuisineCategoryMediumSelected()
                    } else {
                        CategorySelectorStyle.cuisineCategoryMediumUnselected()
                    }
                }

                FenixCategorySelectorSize.Large -> {
                    if (isSelected) {
                        CategorySelectorStyle.cuisineCategoryLargeSelected()
                    } else {
                        CategorySelectorStyle.cuisineCategoryLargeUnselected()
                    }
                }
            }
        }
    }
    return style.resolve(state)
}

/**
 * Generic so that one spec serves both the Dp and the Float animations. Selecting and deselecting
 * both use the same 150 ms tween with LinearOutSlowInEasing.
 */
@Composable
private fun <T> transitionSpec(): @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<T> = {
    tween(
        durationMillis = 150,
        easing = LinearOutSlowInEasing
    )
}

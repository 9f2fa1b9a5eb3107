/*
 * Draws a themed button with Jetpack Compose. A style-based composable picks a ButtonStyle state
 * from the enabled, loading, hover and press flags, then lays out padding spacers, an optional
 * icon, and either the text or a looping Lottie loader on a rounded surface. One
 * MutableInteractionSource feeds the hover, focus and click modifiers and also supplies the
 * pressed and hovered flags, so the chosen state and the press animation follow the same input. A
 * second overload maps hierarchy and size enums to a ButtonStyle and delegates to the first.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieDynamicProperty
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.renretix.fenix.R
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

/**
 * Every visual value comes from the style resolved for the current state, so hover, press,
 * disabled and loading looks are all data on ButtonStyle. The caller's modifier becomes the base
 * of the inner Row's chain, not of the outer Box.
 */
@Composable
public fun FenixButton(
    style: ButtonStyle,
    text: String,
    modifier: Modifier = Modifier,
    anatomy: FenixButtonAnatomy = FenixButtonAnatomy.Default,
    icon: IconTheme.Icon? = null,
    size: Dp? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
): Unit {
  // These flags are fed by the same interactionSource that is passed to clickable and hoverable
  // below, so a press or hover makes this composable recompose.
  val isPressed: Boolean by interactionSource.collectIsPressedAsState()
  val isHovered: Boolean by interactionSource.collectIsHoveredAsState()
  val renderSkeleton: Boolean = LocalRenderAsSkeleton.current
  // In skeleton mode the button is treated as disabled, both for its look and for clicks.
  val shouldBeEnabled: Boolean = !renderSkeleton && enabled
  // The first match wins: disabled beats loading, loading beats hover, and hover beats pressed. So
  // a button that is hovered and pressed at once resolves to hover.
  val state: ButtonStyle.State = when {
    !shouldBeEnabled -> ButtonStyle.State.disabled
    loading -> ButtonStyle.State.loading
    isHovered -> ButtonStyle.State.hover
    isPressed -> ButtonStyle.State.pressed
    else -> ButtonStyle.State.enabled
  }
  val resolvedProperties: ButtonStyle = style.resolve(
      state)
  val getFontStyle = resolvedProperties.typographicStyle
  val borderRadius = resolvedProperties.borderRadius
  val iconSize = resolvedProperties.iconSize
  val gap = resolvedProperties.gap
  val topBottomMargin = resolvedProperties.topBottomMargin
  val leftRightMargin = resolvedProperties.leftRightMargin
  // An explicit size replaces the style's width. Its value is then matched against the sizing
  // sentinels below.
  val getWidth: Dp = size ?: resolvedProperties.shapeWidth
  val getHeight = resolvedProperties.shapeHeight
  val getFontColor = resolvedProperties.textColor
  val getBackgroundColor = resolvedProperties.surfaceColor
  val getIconColor = resolvedProperties.iconColor
  val getLoadingColor = resolvedProperties.loaderColor
  val getLoadingHeight = resolvedProperties.loaderHeight
  val getLoadingWidth = resolvedProperties.loaderWidth
  val getBorderColor = resolvedProperties.strokeColor
  val getFocusWidth = resolvedProperties.borderWidth
  // Both margins animate together over 100 ms, from 0 dp while released to the style's margins
  // while pressed.
  val transition = updateTransition(
      targetState = isPressed,
      label = "transition",
  )
  // For example, a topBottomMargin of 2 dp means the Row's height drops by 4 dp at full press, and
  // the Box gains 2 dp of vertical padding.
  val animatedTopBottomMargin: Dp by transition.animateDp(
      transitionSpec = {
        tween(
            durationMillis = 100,
            easing = FastOutSlowInEasing,
        )
      },
  ) { isPressed ->
    when (isPressed) {
      true -> topBottomMargin
      false -> 0.dp
    }
  }
  val animatedLeftRightMargin: Dp by transition.animateDp(
      transitionSpec = {
        tween(
            durationMillis = 100,
            easing = FastOutSlowInEasing,
        )
      },
  ) { isPressed ->
    when (isPressed) {
      true -> leftRightMargin
      false -> 0.dp
    }
  }
  val shape = RoundedCornerShape(borderRadius)
  // The width is compared by exact Dp equality with FenixSizingTheme's hug and fill values. Any
  // other value becomes a fixed width.
  val sizeModifier: Modifier = when (getWidth) {
    FenixSizingTheme.hugContents -> modifier.wrapContentWidth()
    FenixSizingTheme.fillParent -> modifier.fillMaxWidth()
    else -> modifier.width(getWidth)
  }
  // Hover tracking stays on even when the button is disabled, so the hover flag can still change
  // while the state stays disabled.
  val interactiveModifier: Modifier = sizeModifier
      .background(
          color = getBackgroundColor,
          shape = shape,
      )
      .hoverable(
          interactionSource = interactionSource,
          enabled = true,
      )
      .focusable(
          interactionSource = interactionSource,
      )
  // The lambda is rebuilt only when onClick changes. A null onClick still yields a clickable
  // button whose click does nothing.
  val onClickAction: () -> Unit = remember(onClick) {
    { onClick?.invoke() }
  }
  // No ripple is drawn, so the margin animation is the only visual press feedback.
  val clickableModifier: Modifier = interactiveModifier.clickable(
      interactionSource = interactionSource,
      indication = null,
      enabled = shouldBeEnabled,
      onClick = onClickAction,
  )
  // The pressed margins shrink the button from both sides
  val modifiers: Modifier = (if (getFocusWidth != 0.dp) {
    // The border is drawn only when the style gives a nonzero width.
    clickableModifier.border(
        width = getFocusWidth,
        color = getBorderColor,
        shape = shape,
    )
  } else {
    clickableModifier
  }).height(getHeight - animatedTopBottomMargin * 2)
  // The side spacers shrink by the same amount that the outer Box padding grows. For example, 16
  // dp of padding with a 2 dp margin gives a 14 dp spacer plus 2 dp outside.
  val paddingLeft: Dp = resolvedProperties.paddingLeft - animatedLeftRightMargin
  val paddingRight: Dp = resolvedProperties.paddingRight - animatedLeftRightMargin
  // shouldBeEnabled is passed, not enabled, so skeleton mode is announced as disabled.
  val accessibilityLabel: String = getAccessibilityText(
      text = text,
      enabled = shouldBeEnabled,
      isLoading = loading,
  )
  // The skeleton's corner radius matches the button's shape.
  Shimmerable(
      style = SkeletonStyle.defaultStyle().copy(cornerRadius = borderRadius),
  ) {
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(
                horizontal = animatedLeftRightMargin.coerceAtLeast(0.dp),
                vertical = animatedTopBottomMargin.coerceAtLeast(0.dp),
            ),
    ) {
      Row(
          modifier = modifiers,
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Spacer(modifier = Modifier.width(paddingLeft))
        // Icons appear only when not loading, and only on the side that anatomy names.
        if (icon != null && !loading && anatomy == FenixButtonAnatomy.LeftIcon) {
          FenixIcon(
              icon = icon,
              size = iconSize,
              color = getIconColor,
          )
          Spacer(modifier = Modifier.width(gap))
        }
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center,
        ) {
          // The label is attached to the text in both branches, so screen readers get it even when
          // the text is hidden behind the loader.
          val semanticsModifier = Modifier.semantics {
            contentDescription = accessibilityLabel
          }
          // The loader shows only when the button is both loading and enabled. A disabled loading
          // button shows its plain text. The hidden text still sets the Box's width, so the button
          // does not narrow when the loader appears.
          if (loading && shouldBeEnabled) {
            // Text is kept with no height and the surface color so the loader takes its place
            FenixText(
                modifier = semanticsModifier.height(0.dp),
                text = text,
                style = getFontStyle,
                color = getBackgroundColor,
            )
            LoadingAnimation(
                color = getLoadingColor,
                width = getLoadingWidth,
                height = getLoadingHeight,
            )
          } else {
            // Visible text is limited to a single line.
            FenixText(
                modifier = semanticsModifier,
                text = text,
                style = getFontStyle,
                color = getFontColor,
                maxLines = 1,
            )
          }
        }
        // The right icon puts its gap before the icon, mirroring the left icon's order.
        if (icon != null && !loading && anatomy == FenixButtonAnatomy.RightIcon) {
          Spacer(modifier = Modifier.width(gap))
          FenixIcon(
              icon = icon,
              size = iconSize,
              color = getIconColor,
          )
        }
        Spacer(modifier = Modifier.width(paddingRight))
      }
      // In skeleton mode, a filled button gets a white overlay in its own shape. matchParentSize
      // makes it cover the whole Box, including the press padding.
      if (LocalRenderAsSkeleton.current && getBackgroundColor != Color.Transparent) {
        Box(
            modifier = Modifier.matchParentSize().background(
                color = Color.White,
                shape = shape,
            ),
        )
      }
    }
  }
}

/**
 * Loops the button_loader animation forever at a fixed size, recolored to the given color.
 */
@Composable
private fun LoadingAnimation(
    color: Color,
    width: Dp,
    height: Dp,
): Unit {
  // Builds a Lottie color override for one key path, converting the Compose color to an ARGB int.
  @Composable
  fun changeColorProperty(
      color: Color,
      keyPath: String,
  ): LottieDynamicProperty<Int> = rememberLottieDynamicProperty(
      LottieProperty.COLOR,
      color.toArgb(),
      keyPath,
  )

  // The composition loads asynchronously and is null until it is ready. Until then LottieAnimation
  // draws nothing.
  val composition by rememberLottieComposition(
      LottieCompositionSpec.RawRes(R.raw.button_loader),
  )
  // The "**" key path matches every layer, so every color property in the animation takes the same
  // color.
  val dynamicProperties = rememberLottieDynamicProperties(
      changeColorProperty(color, "**"),
  )
  LottieAnimation(
      composition = composition,
      modifier = Modifier.width(width).height(height),
      iterations = LottieConstants.IterateForever,
      dynamicProperties = dynamicProperties,
  )
}

/**
 * Maps hierarchy and size to one of the predefined ButtonStyle factories, then renders with the
 * style-based overload. Only tertiary large buttons read inverted.
 */
@Composable
public fun FenixButton(
    modifier: Modifier = Modifier,
    hierarchy: FenixButtonHierarchy = FenixButtonHierarchy.Primary,
    size: FenixButtonSize = FenixButtonSize.Medium,
    inverted: Boolean = false,
    text: String,
    anatomy: FenixButtonAnatomy = FenixButtonAnatomy.Default,
    icon: IconTheme.Icon? = null,
    sizeDP: Dp? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
): Unit {
  val style: ButtonStyle = when {
    hierarchy == FenixButtonHierarchy.Primary && size == FenixButtonSize.Medium -> ButtonStyle.buttonPrimaryMediumDefault()
    hierarchy == FenixButtonHierarchy.Primary && size == FenixButtonSize.Large -> ButtonStyle.buttonPrimaryLargeDefault()
    hierarchy == FenixButtonHierarchy.Secondary && size == FenixButtonSize.Medium -> ButtonStyle.buttonSecondaryMediumDefault()
    hierarchy == FenixButtonHierarchy.Secondary && size == FenixButtonSize.Large -> ButtonStyle.buttonSecondaryLargeDefault()
    hierarchy == FenixButtonHierarchy.Tertiary && size == FenixButtonSize.Medium -> ButtonStyle.buttonTertiaryMediumDefault()
    // This branch must stay above the default tertiary large branch, or inverted would never be
    // reached.
    hierarchy == FenixButtonHierarchy.Tertiary && size == FenixButtonSize.Large && inverted -> ButtonStyle.buttonTertiaryLargeInverted()
    hierarchy == FenixButtonHierarchy.Tertiary && size == FenixButtonSize.Large -> ButtonStyle.buttonTertiaryLargeDefault()
    else -> throw Exception("Invalid button style")
  }
  FenixButton(
      style = style,
      text = text,
      modifier = modifier,
      anatomy = anatomy,
      icon = icon,
      size = sizeDP,
      enabled = enabled,
      loading = loading,
      interactionSource = interactionSource,
      onClick = onClick,
  )
}

/**
 * Picks one of four string resources with the button text formatted in. For example, enabled false
 * with isLoading true gives fenix_accessibility_button_disabled_loading.
 */
@Composable
private fun getAccessibilityText(
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
): String = when {
    !enabled -> if (isLoading) stringResource(
        R.string.fenix_accessibility_button_disabled_loading,
        text,
    ) else stringResource(
        R.string.fenix_accessibility_button_disabled,
        text,
    )
    isLoading -> stringResource(
        R.string.fenix_accessibility_button_loading,
        text,
    )
    else -> stringResource(
        R.string.fenix_accessibility_button_label,
        text,
    )
}

/**
 * Returns the first anatomy whose value exactly equals the string, using a case-sensitive linear
 * search. Any other string throws IllegalArgumentException.
 */
public fun getAnatomyFromString(anatomy: String): FenixButtonAnatomy = FenixButtonAnatomy.values().find {
    it.value == anatomy
} ?: throw IllegalArgumentException("Invalid anatomy: $anatomy")

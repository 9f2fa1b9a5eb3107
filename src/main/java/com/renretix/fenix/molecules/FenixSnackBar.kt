/*
 * Draws themed snackbars and a host that shows one at a time, dismisses it on a timer and
 * crossfades between them. The public host hands each FenixSnackbarData to the private host, which
 * starts a dismissal timer for the current data and passes it on to FadeInFadeOutWithScale. That
 * function keeps a list of animated items, the outgoing one plus the incoming one, and each item
 * renders its data through FenixSnackBar into SnackBar, which lays out icon, message and either a
 * CTA button or a close icon from the style for its state. FadeInFadeOutState holds the shared
 * current data, item list and recompose scope; an item whose fade-out finishes removes itself and
 * requests recomposition.
 */
package com.renretix.fenix.molecules

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import kotlinx.coroutines.delay

/**
 * Fade-in length for the incoming snackbar; it is also used as the length of its scale animation.
 */
private const val SnackbarFadeInMillis = 150

/**
 * Fade-out length for the outgoing snackbar; it also delays the incoming fade-in when two
 * snackbars are swapping.
 */
private const val SnackbarFadeOutMillis = 75

/**
 * Fade-in delay used when no other snackbar is fading out, so the new one starts at once.
 */
private const val SnackbarInBetweenDelayMillis = 0

@Composable
internal fun FenixSnackBar(
    state: SnackBarStyle.State,
    text: String,
    cta: String? = null,
    onCtaClick: (() -> Unit)?
) {
    // Only wraps text and cta into a descriptor; the close-icon-versus-button choice is made in
    // SnackBar from whether cta is non-empty.
    SnackBar(descriptor = SnackBarDescriptor(text, cta), snackBarState = state, onCtaClick = onCtaClick)
}

@Composable
fun FenixSnackbarHost(snackbarHostState: FenixSnackbarHostState, modifier: Modifier = Modifier,) {
    // With no action label SnackBar shows a close icon that fires this same callback, so it runs
    // onCLick and then dismisses. With a label the button runs onCLick only, and the timer in the
    // private host dismisses later.
    FenixSnackbarHost(state = snackbarHostState, modifier = modifier) { snackbarData ->
        FenixSnackBar(
            state = SnackBarStyle.State.informative,
            text = snackbarData.message,
            cta = snackbarData.actionLabel,
            onCtaClick = {
                snackbarData.onCLick?.invoke()
                if (snackbarData.actionLabel.isNullOrEmpty()) snackbarData.dismiss()
            },
        )
    }
}

@Composable
private fun FenixSnackbarHost(
    state: FenixSnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (FenixSnackbarData) -> Unit = { data -> FenixSnackBar(
        state = SnackBarStyle.State.informative,
        text = data.message,
        cta = data.actionLabel,
        onCtaClick = { data.onCLick?.invoke() }
    ) }
) {
    // Read once so the timer effect and its body work on the same data instance.
    val currentSnackbarData = state.currentSnackbarData
    val accessibilityManager = LocalAccessibilityManager.current
    // Keyed on the data, so a new snackbar cancels the previous timer and starts a fresh one; the
    // old data is then not dismissed by this effect.
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData != null) {
            // hasAction is true for any non-null label, including an empty one, which can lengthen
            // the accessibility timeout even though no button is drawn.
            val durationMillis = currentSnackbarData.duration.toMillis(
                hasAction = currentSnackbarData.actionLabel != null,
                accessibilityManager = accessibilityManager
            )
            // For Indefinite this waits Long.MAX_VALUE milliseconds, so in practice only an
            // explicit dismiss removes the snackbar.
            delay(durationMillis)
            currentSnackbarData.dismiss()
        }
    }
    // Passed the live state value; the crossfade compares it with its own remembered current to
    // detect changes.
    FadeInFadeOutWithScale(
        current = state.currentSnackbarData,
        modifier = modifier,
        content = snackbar
    )
}

@Composable
private fun PreviewSnackBar() {
    FenixTheme {
        FenixSnackbarHost(
            snackbarHostState = remember { FenixSnackbarHostState() },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun PreviewSnackBarNoCta() {
    FenixTheme {
        // Uses the private host with a custom lambda that forces cta to null, so the close icon is
        // shown and dismisses directly.
        FenixSnackbarHost(
            state = remember { FenixSnackbarHostState() },
            modifier = Modifier.fillMaxWidth()
        ) { data ->
            FenixSnackBar(
                state = SnackBarStyle.State.informative,
                text = data.message,
                cta = null,
                onCtaClick = { data.dismiss() }
            )
        }
    }
}

@Composable
internal fun SnackBar(
    descriptor: SnackBarDescriptor,
    snackBarState: SnackBarStyle.State,
    onCtaClick: (() -> Unit)? = null
) {
    // All sizes, colours and margins come from the style for the given state; only the icon and
    // CTA style are chosen here.
    val viewModel = SnackBarStyle.defaultStyle().forState(snackBarState)
    val borderRadius = viewModel.shapeBorderRadius
    val shapeBorderWidth = viewModel.shapeBorderWidth
    val shapeBorderColor = viewModel.shapeBorderColor
    val messageStyle = viewModel.typographyStyle
    val iconSize = viewModel.iconSize
    val closeIconSize = viewModel.closeIconSize
    val messageMarginTop = viewModel.messageMarginTop
    val messageMarginBottom = viewModel.messageMarginBottom
    val iconMarginTop = viewModel.iconMarginTop
    val iconMarginLeft = viewModel.iconMarginLeft
    val iconMarginRight = viewModel.iconMarginRight
    val ctaMarginLeft = viewModel.ctaMarginLeft
    val ctaMarginRight = viewModel.ctaMarginRight
    val closeIconMarginRight = viewModel.closeIconMarginRight
    val shadow = viewModel.shadow
    val surfaceColor = viewModel.shapeSurfaceColor
    val iconColor = viewModel.iconColor
    val closeIconColor = viewModel.closeIconColor
    val textColor = viewModel.textColor
    // Exhaustive over the four states, so a new state requires a new branch here and in the CTA
    // style choice below.
    val iconToUse = when (snackBarState) {
        SnackBarStyle.State.positive -> getFenixIconTheme().icon_circlecheck_filled
        SnackBarStyle.State.informative -> getFenixIconTheme().icon_information_filled
        SnackBarStyle.State.warning -> getFenixIconTheme().icon_alert_filled
        SnackBarStyle.State.error -> getFenixIconTheme().icon_emptystate_filled
    }
    val closeIcon = LocalIconTheme.current.icon_close_outline
    // Informative and error use the inverted tertiary button; positive and warning use the
    // on-content variant.
    val ctaStyle = when (snackBarState) {
        SnackBarStyle.State.informative, SnackBarStyle.State.error -> ButtonStyle.buttonTertiaryLargeInverted()
        else -> ButtonStyle.buttonTertiaryLargeOncontent()
    }
    val shape = RoundedCornerShape(borderRadius)
    val closeIconContentDescription = stringResource(id = R.string.fenix_accessibility_snack_bar_label)
    val cta = descriptor.cta
    // A null or empty cta both mean no button; the close icon is drawn instead.
    val hasCta = cta?.isNotEmpty() ?: false
    // Icon height in pixels from its last layout, read by the message's size callback to centre
    // the icon.
    var iconHeight by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Shifts the icon so that it stays vertically centred against the message
    var iconTopOffset by remember { mutableStateOf(0.dp) }
    val shadowModifier = Modifier.drawCustomRoundRectShadow(shadow, borderRadius)
    // The border is applied only for a positive width; the background is drawn after the shadow
    // and border with the same rounded shape.
    val containerModifier = (if (shapeBorderWidth > 0.dp) {
        shadowModifier.border(shapeBorderWidth, shapeBorderColor, shape)
    } else {
        shadowModifier
    })
        .fillMaxWidth()
        .background(surfaceColor, shape)
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = containerModifier
    ) {
        val contentModifier = Modifier
            .weight(1f)
            .debugTestTag("FenixSnackBar")
        Row(modifier = contentModifier) {
            // Top padding is messageMarginTop minus the offset. Example: icon 48px, message
            // content 80px gives (48-80)/2 = -16px, so the icon moves 16px (as dp) lower than the
            // message top, centring the two.
            Box(
                modifier = Modifier.padding(iconMarginLeft, messageMarginTop - iconTopOffset, iconMarginRight)
            ) {
                FenixIcon(
                    modifier = Modifier.onSizeChanged { size -> iconHeight = size.height },
                    icon = iconToUse,
                    size = iconSize,
                    color = iconColor
                )
            }
            // onSizeChanged sits after the padding, so size.height is the text content without its
            // top and bottom margins. Integer division in pixels means odd differences round
            // toward zero.
            FenixText(
                text = descriptor.message,
                style = messageStyle,
                color = textColor,
                maxLines = 2,
                modifier = Modifier
                    .debugTestTag("SnackBarMessage")
                    .padding(top = messageMarginTop, bottom = messageMarginBottom)
                    .onSizeChanged { size ->
                        iconTopOffset = with(density) { ((iconHeight - size.height) / 2).toDp() }
                    },
            )
        }
        if (hasCta) {
            // The end padding subtracts the button's own right padding so the space after its
            // label matches ctaMarginRight.
            FenixButton(
                text = descriptor.cta!!,
                style = ctaStyle,
                modifier = Modifier
                    .debugTestTag("SnackCTA")
                    .padding(start = ctaMarginLeft, end = ctaMarginRight - ctaStyle.paddingRight),
                onClick = { onCtaClick?.invoke() }
            )
        } else {
            // The close icon has no ripple, and its content description comes from a string
            // resource for screen readers.
            Box(
                modifier = Modifier
                    .semantics { contentDescription = closeIconContentDescription }
                    .padding(top = iconMarginTop, end = closeIconMarginRight)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Closing uses the same callback as the CTA; callers decide whether it
                        // dismisses.
                        onCtaClick?.invoke()
                    }
            ) {
                FenixIcon(
                    icon = closeIcon,
                    size = closeIconSize,
                    color = closeIconColor
                )
            }
        }
    }
}

@Composable
private fun FadeInFadeOutWithScale(
    current: FenixSnackbarData?,
    modifier: Modifier = Modifier,
    content: @Composable (FenixSnackbarData) -> Unit,
) {
    // Survives recomposition, so outgoing items keep animating after current changes.
    val state = remember { FadeInFadeOutState<FenixSnackbarData?>() }
    // Items are rebuilt only when the shown data changes; otherwise the existing item list and its
    // transitions are reused.
    if (current != state.current) {
        state.current = current
        // The keys of the existing items are kept so the outgoing snackbar stays on screen while
        // it fades out.
        val keys = state.items.map { it.key }.toMutableList()
        // A null current is appended too, but filterNotNull below removes it, so dismissal leaves
        // only fading items.
        if (!keys.contains(current)) keys.add(current)
        state.items.clear()
        // Each transition captures this call's keys and current. Example: A shown, B arrives, keys
        // [A, B]; A fades out over 0–75 ms and B fades in from 75 to 225 ms. After a dismissal,
        // keys [A, null]; A fades out with no incoming item.
        keys.filterNotNull().forEach { key ->
            state.items.add(
                FadeInFadeOutAnimationItem(key) { children ->
                    val isCurrent = key == current
                    // Incoming items take the longer fade-in; outgoing items take the shorter
                    // fade-out.
                    val duration = if (isCurrent) SnackbarFadeInMillis else SnackbarFadeOutMillis
                    // Delay the fade-in only when another non-null item is present, so the two do
                    // not overlap.
                    val delay = if (isCurrent && keys.filterNotNull().size != 1) {
                        SnackbarFadeOutMillis
                    } else {
                        SnackbarInBetweenDelayMillis
                    }
                    val opacity = animatedOpacity(
                        animation = tween(
                            duration,
                            delayMillis = delay,
                            easing = LinearEasing
                        ),
                        visible = isCurrent,
                        onAnimationFinish = {
                            if (state.current != key) {
                                // Only an item that is no longer current removes itself once its
                                // fade-out ends; the current item stays.
                                state.items.removeAll { it.key == key }
                                // Changing items does not trigger recomposition by itself, so the
                                // stored scope is invalidated to drop the removed item.
                                state.scope?.invalidate()
                            }
                        }
                    )
                    // Scale runs with the same duration and delay as the opacity but with a
                    // different easing, between 0.8 and 1.
                    val scale = animatedScale(
                        animation = tween(
                            duration,
                            delayMillis = delay,
                            easing = FastOutSlowInEasing
                        ),
                        visible = isCurrent
                    )
                    Box(
                        modifier = Modifier
                            .graphicsLayer(
                                scaleX = scale.value,
                                scaleY = scale.value,
                                alpha = opacity.value
                            )
                            .semantics {
                                // Polite live region, so accessibility services announce the
                                // snackbar without interrupting current speech.
                                liveRegion = LiveRegionMode.Polite
                                // The accessibility dismiss action dismisses this item's own data
                                // and reports the action as handled.
                                dismiss {
                                    key.dismiss()
                                    true
                                }
                            }
                    ) {
                        children()
                    }
                }
            )
        }
    }
    // Host margins always come from the informative style, whatever state each snackbar uses.
    val hostStyle = SnackBarStyle.defaultStyle().forState(SnackBarStyle.State.informative)
    // The vertical offset is negative paddingBottom, lifting the host upward without changing its
    // measured size.
    val (marginStart, offsetY, marginEnd) = Triple(
        hostStyle.paddingLeft,
        -hostStyle.paddingBottom,
        hostStyle.paddingRight
    )
    Box(
        modifier = modifier
            .padding(start = marginStart, end = marginEnd)
            .offset(y = offsetY)
    ) {
        // Stored on every composition so onAnimationFinish can invalidate this scope later.
        state.scope = currentRecomposeScope

        state.items.forEach { item ->
            val itemKey = item.key
            // key() ties each item's remembered animations to its data, so they persist when the
            // list is rebuilt.
            key(itemKey) {
                item.transition {
                    // Items are only built from filterNotNull keys, so itemKey is never null here.
                    content(itemKey!!)
                }
            }
        }
    }
}

@Composable
private fun animatedOpacity(
    animation: FiniteAnimationSpec<Float>,
    visible: Boolean,
    onAnimationFinish: () -> Unit = {},
): State<Float> {
    // Starts at the opposite of the target, so the first composition animates over the full range;
    // onAnimationFinish runs only if animateTo completes without being cancelled.
    val alpha = remember { Animatable(initialValue = if (!visible) 1f else 0f) }
    LaunchedEffect(visible) {
        alpha.animateTo(
            targetValue = if (visible) 1f else 0f,
            animationSpec = animation
        )
        onAnimationFinish()
    }
    return alpha.asState()
}

@Composable
private fun animatedScale(animation: FiniteAnimationSpec<Float>, visible: Boolean): State<Float> {
    // Like the opacity, it starts at the opposite end of its target so an entering or leaving item
    // animates from the start.
    val scale = remember { Animatable(initialValue = if (!visible) 1f else 0.8f) }
    LaunchedEffect(visible) {
        scale.animateTo(targetValue = if (visible) 1f else 0.8f, animationSpec = animation)
    }
    return scale.asState()
}

fun SnackbarDuration.toMillis(
    hasAction: Boolean,
    accessibilityManager: AccessibilityManager?
): Long {
    val original = when (this) {
        // Long.MAX_VALUE stands for no timeout; the host's delay then never ends on its own.
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
        SnackbarDuration.Long -> 10000L
        SnackbarDuration.Short -> 4000L
    }
    // Without an accessibility manager the base duration is used unchanged; otherwise the platform
    // may extend it, reporting icons and text as always present and controls only when there is an
    // action.
    return accessibilityManager?.calculateRecommendedTimeoutMillis(
        original,
        containsIcons = true,
        containsText = true,
        containsControls = hasAction
    ) ?: original
}

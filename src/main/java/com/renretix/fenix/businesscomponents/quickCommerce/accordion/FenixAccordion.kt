/*
 * Builds a collapsible accordion: a clickable header row with a leading icon, a title and a
 * chevron, above content that slides open or closed. FenixAccordion keeps its own saved open flag,
 * hands it to the header, and flips it on header clicks before reporting the new value to
 * onToggle. Accordion and header share one interaction source, so hover, focus and press events
 * drive the header's animated background color. A helper stretches the pressed state so even a
 * quick tap shows the pressed color briefly.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.getIcon
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

import kotlinx.coroutines.delay


/**
 * Animation lengths in milliseconds; collapsing runs slightly faster than expanding.
 */
private const val SHRINK_DURATION = 300
private const val EXPAND_DURATION = 350

@Composable
fun FenixAccordion(
    modifier: Modifier = Modifier,
    leftIconName: String,
    leftIconStyle: String,
    title: String,
    isOpen: Boolean,
    titleStyle: String? = null,
    onToggle: (Boolean) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // isOpen is read only when this state is first created and nothing was restored; after that,
    // header clicks are what change it.
    var updatableIsOpen by rememberSaveable { mutableStateOf(isOpen) }
    // Built on every composition, but the remembered transition below has no keys, so only the
    // spec from the first composition is used.
    val openTransitionSpec = tween<IntSize>(
        durationMillis = EXPAND_DURATION,
        easing = CubicBezierEasing(0.1f, 0.75f, 0.55f, 1.0f)
    )
    // Expanding grows from the top edge downward, so the content appears to unfold below the
    // header.
    val openTransition = remember {
        androidx.compose.animation.expandVertically(
            animationSpec = openTransitionSpec,
            expandFrom = Alignment.Top
        )
    }
    val closeTransitionSpec = tween<IntSize>(
        durationMillis = SHRINK_DURATION,
        easing = CubicBezierEasing(0.1f, 0.75f, 0.55f, 1.0f)
    )
    val closeTransition = remember {
        androidx.compose.animation.shrinkVertically(
            animationSpec = closeTransitionSpec,
            shrinkTowards = Alignment.Top,
        )
    }

    // "subtitle" picks the small title style and "body" the large base style; null or any other
    // string falls back to the medium title style.
    val styles = when (titleStyle) {
        "subtitle" -> AccordionStyles(LocalTypographyTheme.current.textTitleSmall)
        "body" -> AccordionStyles(LocalTypographyTheme.current.textBaseLarge)
        else -> AccordionStyles(LocalTypographyTheme.current.textTitleMedium)
    }
    // The same source is passed to the header, where it drives hover, focus, click and the
    // pressed-color state.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.wrapContentHeight().fillMaxWidth()
    ) {
        // The local state is updated before the caller's callback runs, so the content animates
        // even if the caller ignores the toggle.
        FenixAccordionHeader(
            leftIconName = leftIconName,
            leftIconStyle = leftIconStyle,
            title = title,
            styles = styles,
            isOpen = updatableIsOpen,
            interactionSource = interactionSource,
            onToggle = { newState ->
                updatableIsOpen = newState
                onToggle(newState)
            }
        )
        // AnimatedVisibility keeps the content composed during the shrink animation and removes it
        // once the animation ends.
        AnimatedVisibility(visible = updatableIsOpen, enter = openTransition, exit = closeTransition) {
            content()
        }
    }
}

@Composable
private fun FenixAccordionHeader(
    modifier: Modifier = Modifier,
    leftIconName: String,
    leftIconStyle: String,
    title: String,
    styles: AccordionStyles,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isOpen: Boolean,
    onToggle: (Boolean) -> Unit = {}
) {
    val isPressed by interactionSource.collectIsPressedAsStateWithReleaseDelay()

    val isHovered by interactionSource.collectIsHoveredAsState()

    // Pressed takes priority over hovered. Each color change tweens over 150 ms, so a fast press
    // still fades in and out visibly.
    val currentColor by animateColorAsState(
        targetValue = when {
            isPressed -> styles.backgroundPressed
            isHovered -> styles.backgroundHover
            else -> styles.background
        },
        animationSpec = tween(durationMillis = 150, easing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f)),
        label = "SurfaceColorAnimation"
    )

    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .background(color = currentColor)
            .padding(start = styles.verticalPadding, top = styles.verticalPadding, bottom = styles.bottomPadding, end = styles.verticalPadding)
            .hoverable(interactionSource = interactionSource, enabled = true)
            .focusable(interactionSource = interactionSource)
            .clickable(interactionSource = interactionSource, indication = null) { onToggle(!isOpen) }
    ) {
        FenixIcon(
            Modifier.padding(end = styles.horizontalPadding),
            getIcon(leftIconName, leftIconStyle),
            styles.iconWeight,
            styles.iconColor
        )
        // Weight with fill takes all width left after the icon, which keeps the chevron pinned to
        // the trailing edge.
        FenixText(
            text = title,
            typography = styles.titleStyle,
            color = styles.titleColor,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            modifier = Modifier
                .weight(1f, true)
                .align(Alignment.CenterVertically)
                .padding(end = styles.horizontalPadding)
        )
        FenixChevronSwitch(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = styles.iconTopPadding),
            iconColor = styles.iconColor,
            iconSize = styles.iconSize,
            state = if (isOpen) ChevronSwitchState.OPEN else ChevronSwitchState.CLOSED
        )
    }
}

@Composable
fun FenixChevronSwitch(
    modifier: Modifier = Modifier,
    iconColor: Color,
    iconSize: Dp,
    state: ChevronSwitchState = ChevronSwitchState.CLOSED
) {
    val chevronUpIcon = getFenixIconTheme().icon_chevronup_outline
    val chevronDownIcon = getFenixIconTheme().icon_chevrondown_outline
    // OPEN shows the up chevron; CLOSED shows the down chevron.
    val icon = if (state == ChevronSwitchState.OPEN) chevronUpIcon else chevronDownIcon
    FenixIcon(modifier.scale(1.0f, 1.0f), icon, iconSize, iconColor)
}

// Keeps the pressed state for at least delayMilliseconds after the press started.
@Stable
@Composable
private fun InteractionSource.collectIsPressedAsStateWithReleaseDelay(delayMilliseconds: Long = 150): State<Boolean> {
    // The same remembered state object is returned on every recomposition, so callers see the
    // updates written by the collector.
    val isPressed = remember { mutableStateOf(false) }
    var pressedTime = 0L
    // Keyed on the receiver, so collection restarts only if a different interaction source is
    // used.
    LaunchedEffect(this) {
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        // Interactions are handled one at a time, so a delay below also holds back handling of any
        // later interaction until it ends.
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    pressedTime = System.currentTimeMillis()
                    // Presses are kept in a list so overlapping presses keep the state true until
                    // every one is released or cancelled.
                    pressInteractions.add(interaction)
                }

                is PressInteraction.Release -> {
                    val elapsedTime = System.currentTimeMillis() - pressedTime
                    // Example: a release 40 ms after the press waits 150 - 40 = 110 ms. A release
                    // after 200 ms gives -50, raised to 0. A negative elapsed time from a clock
                    // step is capped at 150.
                    val minimumDelay =
                        (delayMilliseconds - elapsedTime).coerceAtLeast(0L).coerceAtMost(delayMilliseconds)
                    delay(minimumDelay)
                    // The release carries the press it ends, so exactly that entry is removed.
                    pressInteractions.remove(interaction.press)
                }

                is PressInteraction.Cancel -> {
                    val elapsedTime = System.currentTimeMillis() - pressedTime
                    val minimumDelay =
                        (delayMilliseconds - elapsedTime).coerceAtLeast(0L).coerceAtMost(delayMilliseconds)
                    delay(minimumDelay)
                    // A cancel is handled like a release, with the same minimum delay.
                    pressInteractions.remove(interaction.press)
                }
            }
            // True while at least one press is still outstanding. This runs after every
            // interaction, including hover and focus events.
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}

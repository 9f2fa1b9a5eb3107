/*
 * Hides a slot of content behind a full-width toggle button, reveals it with a vertical
 * expand-and-fade animation, and ends with a styled divider. FenixDeduplication keeps the expanded
 * flag in remembered state, hands it to FenixDeduplicationItems for the animation, and picks the
 * button label and chevron from it. Each click flips the flag, then calls exactly one of the two
 * callbacks.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.deduplication.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix_foundation.foundations.styles.DeduplicationStyle
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme

@Composable
fun FenixDeduplication(
    modifier: Modifier = Modifier,
    collapsedText: String,
    expandedText: String,
    vendorCount: Int,
    content: @Composable () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCollapsedClick: () -> Unit,
    onExpandedClick: () -> Unit,
) {
    // Held locally with remember, so it survives recomposition but starts collapsed whenever the
    // composable enters composition, and callers cannot set it.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Placed before the button, so revealed content opens above the toggle.
        FenixDeduplicationItems(isExpanded, content)
        // Only the collapsed label shows the count; collapsedText "More" with vendorCount 3 gives
        // "More (3)".
        val text = if (isExpanded) expandedText else "$collapsedText ($vendorCount)"
        val icon = if (isExpanded) EXPANDED_ICON else COLLAPSED_ICON
        DeduplicationButton(
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
            text = text,
            icon = icon,
            onClick = {
                isExpanded = !isExpanded
                if (isExpanded) {
                    // The flag is flipped before this branch, so opening calls onExpandedClick and
                    // closing calls onCollapsedClick.
                    onExpandedClick()
                } else {
                    onCollapsedClick()
                }
            },
            interactionSource = interactionSource,
        )
        // Divider padding comes from the default deduplication style.
        FenixDivider(
            modifier =
                Modifier.padding(
                    horizontal = DeduplicationStyle.createDefault().dividerPaddingHorizontal,
                    vertical = DeduplicationStyle.createDefault().dividerPaddingVertical,
                ),
        )
    }
}

@Composable
fun FenixDeduplicationItems(
    isExpanded: Boolean,
    content: @Composable () -> Unit,
) {
    // Showing grows from the top edge and fades in from zero alpha; hiding shrinks toward the top
    // and fades out, both over ANIMATION_TIME_MS.
    AnimatedVisibility(
        visible = isExpanded,
        enter =
            expandVertically(
                animationSpec = tween(ANIMATION_TIME_MS),
                expandFrom = Alignment.Top,
            ) + fadeIn(animationSpec = tween(ANIMATION_TIME_MS), initialAlpha = 0f),
        exit =
            shrinkVertically(
                animationSpec = tween(ANIMATION_TIME_MS),
                shrinkTowards = Alignment.Top,
            ) + fadeOut(
                animationSpec = tween(ANIMATION_TIME_MS),
                targetAlpha = 0f,
            ),
    ) {
        content()
    }
}

private val EXPANDED_ICON = fenixIconTheme.icon_chevronup_outline
val COLLAPSED_ICON = fenixIconTheme.icon_chevrondown_outline

/**
 * Duration in milliseconds shared by all four tweens.
 */
const val ANIMATION_TIME_MS = 300

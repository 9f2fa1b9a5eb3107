/*
 * Shows a full-screen dimmed backdrop with a centered FenixModal built from an ActionOpenModal,
 * and fades the backdrop in and out. Whether it shows is held in visibilityState, seeded from the
 * first modal and then kept in line with whether modal is null by the LaunchedEffect at the end.
 * The animated alpha gates whether anything is composed at all. A tap on the backdrop sends the
 * modal's onCancel actions. Taps on the modal itself are absorbed, and each button sends its own
 * action list through onActionButtonClick.
 */
package com.renretix.checkout_summary.ui.components.modal

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import com.renretix.checkout_summary.data.model.action.open_modal.ActionOpenModal
import com.renretix.checkout_summary.ui.components.base.ActionData
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixModalButton
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun SummaryModal(
    modal: ActionOpenModal?,
    onActionButtonClick: ((List<ActionData>) -> Unit)? = null,
) {
    // Seeded from the first modal, so a modal present on first composition appears at full alpha
    // with no fade-in.
    val visibilityState = remember { mutableStateOf(modal != null) }
    // Linear 300 ms ramp, so 150 ms into a dismiss the backdrop is at alpha 0.5.
    val animationAlpha by animateFloatAsState(
        targetValue = if (visibilityState.value) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = { fraction -> fraction }),
        label = "Modal dismiss animation",
    )

    // Once alpha reaches 0 the backdrop leaves composition, so it stops catching touches.
    if (animationAlpha > 0f) {
        val backgroundModifier = Modifier
            .graphicsLayer { alpha = animationAlpha }
            .fillMaxSize()
            .background(fenixColorTheme.colorTransparentnavy70, RectangleShape)
        val backgroundInteractionSource = remember { MutableInteractionSource() }
        // Taps here do nothing when onCancel is null or empty, or when modal is already null
        // during a fade-out, but the backdrop still absorbs them.
        val finalBackgroundModifier = backgroundModifier
            .clickable(
                interactionSource = backgroundInteractionSource,
                indication = null,
                onClick = { modal?.onCancel?.takeIf { it.isNotEmpty() }?.let { onActionButtonClick?.invoke(it) } },
            )
            .testTag("modal_background")

        Box(modifier = finalBackgroundModifier, contentAlignment = Alignment.Center) {
            // During a dismiss modal is already null, so only the empty backdrop fades out.
            if (modal != null) {
                val contentInteractionSource = remember { MutableInteractionSource() }
                // Consumes clicks on the content so they don't reach the background
                val contentModifier = Modifier
                    .clickable(
                        interactionSource = contentInteractionSource,
                        indication = null,
                        onClick = {},
                    )
                    .testTag("modal_content")

                Box(modifier = contentModifier, contentAlignment = Alignment.TopStart) {
                    // Stays true here, so showing and hiding come from the outer alpha and the
                    // null check.
                    val modalVisibilityState = remember { mutableStateOf(true) }
                    val title = modal.title.orEmpty()
                    val message = modal.message.orEmpty()
                    // No button is passed when the model has none, and null button text becomes an
                    // empty string.
                    val primaryButton = if (modal.primaryButton != null) {
                        FenixModalButton(
                            modal.primaryButton.text.orEmpty(),
                            true,
                            { onActionButtonClick?.invoke(modal.primaryButton.actions) },
                        )
                    } else {
                        null
                    }
                    val secondaryButton = if (modal.secondaryButton != null) {
                        FenixModalButton(
                            modal.secondaryButton.text.orEmpty(),
                            true,
                            { onActionButtonClick?.invoke(modal.secondaryButton.actions) },
                        )
                    } else {
                        null
                    }

                    FenixModal(
                        visibleState = modalVisibilityState,
                        titleText = title,
                        bodyText = message,
                        primaryButton = primaryButton,
                        secondaryButton = secondaryButton,
                        this,
                        false,
                    )
                }
            }
        }
    }

    // Keyed on modal, so each new or removed modal resets the target and restarts the fade from
    // the current alpha.
    LaunchedEffect(modal) {
        visibilityState.value = modal != null
    }
}

package com.renretix.orderstatus.view.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixModalButton
import com.renretix.fenix_foundation.foundations.themes.getFenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken

import p1.n0_2

/**
 * Renders a modal whose texts, illustration and close button are all optional; missing title or
 * body becomes an empty string, and showCloseButton defaults to false.
 */
@Composable
fun ProofOfDeliveryFenixDialogScreen(
    primaryButtonText: String?,
    secondaryButtonText: String?,
    title: String?,
    body: String?,
    illustrationToken: String?,
    isVisible: n0_2<Boolean>,
    showCloseButton: Boolean?,
    onPrimaryButtonAction: (() -> Unit)?,
    onSecondaryButtonAction: (() -> Unit)?,
    defaultAction: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(1f)
    ) {
        // A button exists only when its text is non-null; without its own action it falls back to
        // defaultAction, so both buttons may trigger the same callback.
        val primaryButton: FenixModalButton? = when {
            primaryButtonText == null -> null

            onPrimaryButtonAction != null -> FenixModalButton(
                text = primaryButtonText,
                action = onPrimaryButtonAction,
                isDestructive = true,
            )

            else -> FenixModalButton(
                text = primaryButtonText,
                action = defaultAction,
                isDestructive = true,
            )
        }

        // Same rule as the primary button: no text means no secondary button, even when
        // onSecondaryButtonAction is supplied.
        val secondaryButton: FenixModalButton? = when {
            secondaryButtonText == null -> null

            onSecondaryButtonAction != null -> FenixModalButton(
                text = secondaryButtonText,
                action = onSecondaryButtonAction,
                isDestructive = true,
            )

            else -> FenixModalButton(
                text = secondaryButtonText,
                action = defaultAction,
                isDestructive = true,
            )
        }
        // Without a token, the modal falls back to the foodbag illustration from the current
        // theme.
        val tokenIllustration = illustrationToken?.getIllustrationByToken()

        FenixModal(
            isVisible = isVisible,
            title = title ?: "",
            body = body ?: "",
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            this,
            showCloseButton = showCloseButton ?: false,
            illustration = tokenIllustration ?: getFenixIllustrationTheme().illustration_foodbag_enabled_2_close_small,
        )
    }

}

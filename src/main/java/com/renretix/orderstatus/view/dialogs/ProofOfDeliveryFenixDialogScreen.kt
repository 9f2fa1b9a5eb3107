/*
 * Shows a full-screen proof-of-delivery modal built from nullable inputs. Each button appears only
 * when its text is given. Its click goes to the matching callback, or to defaultAction when that
 * callback is null. A null title or body becomes an empty string, and a null close-button flag
 * becomes false. Visibility comes from the caller's isVisible state, which is passed straight to
 * FenixModal.
 */
package com.renretix.orderstatus.view.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken

@Composable
fun ProofOfDeliveryFenixDialogScreen(
    primaryButtonText: String?,
    secondaryButtonText: String?,
    title: String?,
    body: String?,
    illustrationToken: String?,
    isVisible: MutableState<Boolean>,
    showCloseButton: Boolean?,
    onPrimaryButtonAction: (() -> Unit)?,
    onSecondaryButtonAction: (() -> Unit)?,
    defaultAction: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(1f)
    ) {
        // The text alone decides whether the button exists: a null primaryButtonText drops the
        // button even when onPrimaryButtonAction is set.
        val primaryButton: ModalButtonSpec? = when {
            primaryButtonText == null -> null

            onPrimaryButtonAction != null -> ModalButtonSpec(
                text = primaryButtonText,
                onClick = onPrimaryButtonAction,
            )

            else -> ModalButtonSpec(
                text = primaryButtonText,
                onClick = defaultAction,
            )
        }

        // Same rule as the primary button, so both buttons may share defaultAction.
        val secondaryButton: ModalButtonSpec? = when {
            secondaryButtonText == null -> null

            onSecondaryButtonAction != null -> ModalButtonSpec(
                text = secondaryButtonText,
                onClick = onSecondaryButtonAction,
            )

            else -> ModalButtonSpec(
                text = secondaryButtonText,
                onClick = defaultAction,
            )
        }
        // A null token skips the lookup and yields null, which the fallback illustration below
        // replaces.
        val tokenIllustration = illustrationToken?.let { getIllustrationByToken(it) }

        // The enclosing Box scope is passed by position as the sixth argument.
        FenixModal(
            isVisible = isVisible,
            title = title ?: "",
            body = body ?: "",
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            this,
            showCloseButton = showCloseButton ?: false,
            illustration = tokenIllustration ?: FenixIllustrationTheme.illustration_foodbag_enabled_2_close_small,
        )
    }

}

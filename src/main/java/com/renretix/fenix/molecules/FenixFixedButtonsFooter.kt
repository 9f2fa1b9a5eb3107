/*
 * Renders a full-width footer with one or two stacked large buttons. The public composable builds
 * the style, wraps everything in a FenixFooterContainer with an optional shadow, and passes every
 * text, enabled, loading and click argument unchanged to the private content composable. The
 * content always draws the primary button on top and picks the bottom button from the kind.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.FixedButtonsFooterStyle

@Composable
fun FenixFixedButtonsFooter(
    modifier: Modifier = Modifier,
    kind: FenixFixedButtonsKind,
    topButtonText: String,
    bottomButtonText: String = "",
    topButtonEnabled: Boolean = true,
    bottomButtonEnabled: Boolean = true,
    topButtonLoading: Boolean = false,
    bottomButtonLoading: Boolean = false,
    withShadow: Boolean = true,
    onTopButtonClick: () -> Unit,
    onBottomButtonClick: () -> Unit = {},
) {
    // Spacing between the buttons comes from the current sizing theme
    val style = FixedButtonsFooterStyle.default()
    // The caller's modifier is kept and fillMaxWidth is appended to it, so the footer spans the
    // width even with the default modifier.
    FenixFooterContainer(
        modifier = modifier.fillMaxWidth(),
        hasShadow = withShadow,
    ) {
        FixedButtonsFooterBaseContent(
            style = style,
            kind = kind,
            topButtonText = topButtonText,
            bottomButtonText = bottomButtonText,
            topButtonEnabled = topButtonEnabled,
            bottomButtonEnabled = bottomButtonEnabled,
            topButtonLoading = topButtonLoading,
            bottomButtonLoading = bottomButtonLoading,
            onTopButtonClick = onTopButtonClick,
            onBottomButtonClick = onBottomButtonClick,
        )
    }
}

@Composable
private fun FixedButtonsFooterBaseContent(
    style: FixedButtonsFooterStyle,
    kind: FenixFixedButtonsKind,
    topButtonText: String,
    bottomButtonText: String = "",
    topButtonEnabled: Boolean = true,
    bottomButtonEnabled: Boolean = true,
    topButtonLoading: Boolean = false,
    bottomButtonLoading: Boolean = false,
    onTopButtonClick: () -> Unit,
    onBottomButtonClick: () -> Unit = {},
) {
    // spacedBy puts style.verticalSpacing only between children, so a single-button footer gets no
    // gap below its button.
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing)
    ) {
        val topButtonStyle = ButtonStyle.buttonPrimaryLargeDefault()
        // The top button ignores the kind and always uses the primary large style at parent width.
        FenixButton(
            style = topButtonStyle,
            text = topButtonText,
            size = FenixSizingTheme.fillParent,
            enabled = topButtonEnabled,
            loading = topButtonLoading,
            onClick = onTopButtonClick,
        )

        // For example, PrimaryAndSecondaryButton maps to the secondary style, while
        // OnlyPrimaryButton maps to null, which skips the second button. Because this when covers
        // every enum entry, adding a new kind needs a branch here.
        val bottomButtonStyle = when (kind) {
            FenixFixedButtonsKind.PrimaryAndTertiaryButton -> ButtonStyle.buttonTertiaryLargeDefault()
            FenixFixedButtonsKind.PrimaryAndSecondaryButton -> ButtonStyle.buttonSecondaryLargeDefault()
            FenixFixedButtonsKind.OnlyPrimaryButton -> null
        }
        // Only a non-null style draws the bottom button, and only then are bottomButtonText and
        // onBottomButtonClick used.
        bottomButtonStyle?.let {
            FenixButton(
                style = it,
                text = bottomButtonText,
                size = FenixSizingTheme.fillParent,
                enabled = bottomButtonEnabled,
                loading = bottomButtonLoading,
                onClick = onBottomButtonClick,
            )
        }
    }
}

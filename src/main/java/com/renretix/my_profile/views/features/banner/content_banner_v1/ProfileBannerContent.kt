/*
 * Renders a tappable profile banner whose text, colours and redirect come from
 * ProfileBannerViewModel. Colour tokens from the banner item pick the background and text colour,
 * and each falls back to a theme value when its token is missing or empty. One shared interaction
 * source drives both the click handling and the press fade. The caller's onClick runs only when
 * the view model reports a non-empty redirection path.
 */
package com.renretix.my_profile.views.features.banner.content_banner_v1

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel

import colortokens.backgroundColorFromToken
import colortokens.textColorFromToken
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.my_profile.views.features.banner.ProfileBannerViewModel
import com.renretix.my_profile.views.features.banner.toAnnotatedString

@Composable
fun ProfileBannerContent(viewModel: ProfileBannerViewModel = hiltViewModel(), onClick: () -> Unit) {
    // Remembered so the same source survives recomposition; clickable below emits into it the
    // press interactions read on the next line.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates to 0.95 while pressed and back to 1; because indication is null below, this fade is
    // the only press feedback.
    val alpha by animateFloatAsState(targetValue = if (isPressed) 0.95f else 1f, label = "")

    val composedAnnotatedString = viewModel.getBannerText().toAnnotatedString()
    val bannerContent = viewModel.getBannerItem()
    // A null item, data, content or token collapses to an empty string, which the checks below
    // treat as no token.
    val titleColorToken = bannerContent?.data?.content?.titleColorToken.orEmpty()
    val backgroundColorToken = bannerContent?.data?.content?.backgroundColorToken.orEmpty()
    val redirectionPath = viewModel.getRedirectionPath()

    val backgroundColor = if (backgroundColorToken.isEmpty()) {
        fenixColorTheme.shapeColorSurfaceSecondary
    } else {
        backgroundColorFromToken(backgroundColorToken)
    }

    // Padding precedes background, so it acts as an outer margin with the rounded fill and click
    // area inside it; alpha fades the whole banner, text included.
    Box(
        modifier = Modifier
            .alpha(alpha)
            .padding(
                horizontal = fenixSizingTheme.spacingLayoutSmall,
                vertical = fenixSizingTheme.spacing06,
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(fenixSizingTheme.borderRadius05)
            )
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (redirectionPath.isNotEmpty()) {
                        // The path only gates the tap and is not passed to onClick; with an empty
                        // path a tap does nothing, though the press fade still plays.
                        onClick()
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // With Color.Unspecified, Text falls back to the style's textColorInverted; a token
        // overrides it.
        val textColor = if (titleColorToken.isEmpty()) Color.Unspecified else textColorFromToken(titleColorToken)
        Text(
            text = composedAnnotatedString,
            modifier = Modifier
                .padding(
                    horizontal = fenixSizingTheme.spacingLayoutXsmall / 2,
                    vertical = fenixSizingTheme.spacingLayoutXsmall
                )
                .fillMaxWidth(),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = fenixTypographyTheme.textBaseMedium.copy(color = fenixColorTheme.textColorInverted),
        )
    }
}

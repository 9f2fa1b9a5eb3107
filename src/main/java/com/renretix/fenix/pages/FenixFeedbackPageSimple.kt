/*
 * Renders a full-screen feedback page with a close button row at the top and a weighted, centered
 * block holding an illustration, a title and an optional description. Below that come optional
 * footer text and a bottom column of up to two buttons. Colors, spacing, typography and the close
 * icon are read from composition-local themes, so the page follows whatever theme providers wrap
 * it. Each nullable parameter is drawn only when non-null, and traversalIndex values set the
 * screen-reader order separately from the layout order.
 */
package com.renretix.fenix.pages

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * A null description, footer or button spec leaves that element out entirely. A null onCloseClick
 * is still passed to the close button, which is always drawn and always enabled.
 */
@Composable
@Suppress("LongMethod")
public fun FenixFeedbackPageSimple(
    @DrawableRes illustration: Int,
    title: String,
    primaryButton: FenixFeedbackPageSimpleButtonSpec? = null,
    secondaryButton: FenixFeedbackPageSimpleButtonSpec? = null,
    description: String? = null,
    footer: String? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // These locals are read on each composition, so every value below comes from the nearest
    // provider above this call.
    val colorTheme = LocalColorTheme.current
    val sizingTheme = LocalSizingTheme.current
    val typographyTheme = LocalTypographyTheme.current
    val iconTheme = LocalIconTheme.current

    // Arrange
    val backgroundColor = colorTheme.shapeColorSurfacePrimary

    // Action padding and content padding are kept separate, so the buttons can span wider than the
    // centered text.
    val actionsHorizontalPadding = sizingTheme.spacing08
    val actionsBottomPadding = sizingTheme.spacing08

    val contentHorizontalPadding = sizingTheme.spacing20
    val iconToTextSpacing = sizingTheme.spacing02
    val titleToDescriptionSpacing = sizingTheme.spacing04

    val footerBottomPadding = sizingTheme.spacing10

    val actionsSpacing = sizingTheme.spacing04

    // Style
    val titleTextStyle = typographyTheme.textTitleMedium
    val titleTextColor = colorTheme.textColorPrimary
    val descriptionTextStyle = typographyTheme.textBaseLarge
    val descriptionTextColor = colorTheme.textColorSecondary
    val footerTextStyle = typographyTheme.textBaseLarge
    val footerTextColor = colorTheme.textColorPrimary

    // Icon
    val closeIcon = iconTheme.icon_close_outline

    // Render
    // Accessibility reading order: content, footer, actions, then the close button
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Close Button
        Box(modifier = Modifier.fillMaxWidth()) {
            // The button is laid out first so it sits at the top end of the row. Its
            // traversalIndex of 6 is the highest on the page, so accessibility services reach it
            // after every other indexed element.
            FenixIconButton(
                icon = closeIcon,
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                enabled = true,
                onClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .semantics { traversalIndex = 6.0f },
            )
        }

        // weight(1f) gives this box all the height left after the close row, footer and actions
        // are measured. The content stays centered in that free space, and the footer and buttons
        // are pushed to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a null contentDescription the illustration is announced as nothing, and the
                // title carries the page's meaning.
                FenixIllustration(imageResId = illustration, contentDescription = null)
                Spacer(modifier = Modifier.height(iconToTextSpacing))
                FenixText(
                    text = title,
                    style = titleTextStyle,
                    color = titleTextColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = contentHorizontalPadding)
                        .semantics { traversalIndex = 1.0f },
                )
                // The title-to-description gap is the top padding on the description itself. When
                // the description is null, no extra space is left under the title.
                description?.let {
                    FenixText(
                        text = it,
                        style = descriptionTextStyle,
                        color = descriptionTextColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(
                                start = contentHorizontalPadding,
                                top = titleToDescriptionSpacing,
                                end = contentHorizontalPadding,
                            )
                            .semantics { traversalIndex = 2.0f },
                    )
                }
            }
        }

        // This Box stays in the column even without a footer. With no child it measures to zero
        // height, so the layout does not shift.
        Box {
            footer?.let {
                FenixText(
                    text = it,
                    style = footerTextStyle,
                    color = footerTextColor,
                    modifier = Modifier
                        .padding(bottom = footerBottomPadding)
                        .semantics { traversalIndex = 3.0f },
                )
            }
        }

        // spacedBy adds gaps only between children that are present, so a single button gets no
        // extra gap. With neither button, this column adds only its bottom padding.
        Column(
            modifier = Modifier.padding(
                start = actionsHorizontalPadding,
                end = actionsHorizontalPadding,
                bottom = actionsBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(actionsSpacing),
        ) {
            // The primary button is drawn above the secondary one. Indices 4 and 5 keep the same
            // order for screen readers, after the footer at 3.
            primaryButton?.let {
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = it.text,
                    onClick = it.onClick,
                    modifier = Modifier.semantics { traversalIndex = 4.0f },
                    size = FenixSizingTheme.fillParent,
                )
            }

            // The secondary button uses its own button style but takes the same size argument as
            // the primary, so both are sized alike.
            secondaryButton?.let {
                FenixButton(
                    style = ButtonStyle.buttonSecondaryLargeDefault(),
                    text = it.text,
                    onClick = it.onClick,
                    modifier = Modifier.semantics { traversalIndex = 5.0f },
                    size = FenixSizingTheme.fillParent,
                )
            }
        }
    }
}

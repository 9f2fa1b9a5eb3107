/*
 * Renders the checkout summary's top bar, with a back arrow on the left, a centered title and an
 * optional right-hand icon that runs a list of actions. While isLoading is true, both icons ignore
 * taps. The title falls back to a string resource when appBar or its title is null. The right icon
 * appears only when the action model has a non-empty actions list.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.call_to_action

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import appbar.AppBarModel
import checkout.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun SummaryNavigationBar(
    appBar: AppBarModel?,
    isLoading: Boolean = false,
    onNavigationClick: (() -> Unit)?
) {
    FenixTheme {
        // Zero elevation removes the app bar's default shadow.
        TopAppBar(
            backgroundColor = fenixColorTheme.shapeColorSurfacePrimary,
            elevation = 0.dp
        ) {
            // Each child sets its own alignment within the Box, so the arrow, title and right icon
            // are layered at start, center and end rather than laid out in a row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = fenixSizingTheme.spacingComponentXlarge,
                        vertical = fenixSizingTheme.spacingComponentLarge
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The context is read here because LocalContext can only be read during
                // composition, while the right icon's click lambda runs later, outside it.
                val context = LocalContext.current
                // One interaction source is shared by both icons, and indication = null means
                // neither shows a press ripple.
                val interactionSource = remember { MutableInteractionSource() }

                // The click lambda is remembered with isLoading and onNavigationClick as keys, so
                // a change in either rebuilds it and the loading guard stays current; a null
                // callback makes a tap do nothing.
                FenixIcon(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = remember(isLoading, onNavigationClick) {
                                { if (isLoading.not()) onNavigationClick?.invoke() }
                            }
                        )
                        .semantics(mergeDescendants = false) {
                            // This semantics tag is what UI tests use to find the back arrow.
                            testTag = "navigation_icon"
                        },
                    icon = fenixIconTheme.icon_arrowleft_outline,
                    size = fenixSizingTheme.iconSizeMedium,
                    tintColor = fenixColorTheme.iconColorPrimary
                )

                FenixText(
                    modifier = Modifier.align(Alignment.Center),
                    text = appBar?.title ?: stringResource(id = R.string.checkout_summary_title),
                    style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                    color = fenixColorTheme.textColorPrimary
                )

                // The check `== true` also rejects a null actions list, so a model with null or
                // empty actions renders no right icon at all.
                appBar?.action?.takeIf { it.actions?.isNotEmpty() == true }?.let { actionModel ->
                    FenixIcon(
                        modifier = Modifier
                            .testTag("right_button")
                            .align(Alignment.CenterEnd)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                if (isLoading.not()) {
                                    // Actions run in list order, each receiving the context
                                    // captured during composition.
                                    actionModel.actions?.forEach { action ->
                                        action.invoke(context)
                                    }
                                }
                            },
                        // Incentive actions get a discount icon, any other type the arrow
                        icon = if (actionModel.type?.uppercase() == "INCENTIVES") {
                            // The comparison is uppercased, so "incentives" also matches, and a
                            // null type compares as false and takes the arrow branch.
                            fenixIconTheme.icon_discount_outline
                        } else {
                            fenixIconTheme.icon_arrowleft_outline
                        },
                        size = fenixSizingTheme.iconSizeMedium,
                        tintColor = fenixColorTheme.iconColorPrimary
                    )
                }
            }
        }
    }
}

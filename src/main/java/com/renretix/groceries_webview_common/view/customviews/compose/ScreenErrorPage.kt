/*
 * Builds an error screen for web content: WebErrorPage stacks an optional top bar above a generic
 * error template on the primary surface color. The top bar appears only when a BackButtonSpec is
 * given, and that spec's onClick becomes the BackButton's click handler inside EmptyTopBar.
 * EmptyTopBar pads its inner row with the safe-area top and bottom insets so the back button stays
 * clear of the system bars.
 */
package com.renretix.groceries_webview_common.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import insets.SafeAreaPadding
import com.renretix.R

@Composable
public fun EmptyTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // Top bar with back button only
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Zero elevation keeps the bar flat, with no shadow, on the same primary surface color
        // that the page background uses.
        TopAppBar(
            backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
            elevation = 0.dp,
            content = {
                val safePaddingValues = SafeAreaPadding.current()
                val spacing = LocalSizingTheme.current
                Row(
                    modifier = Modifier.padding(
                        start = spacing.spacingComponentMedium,
                        top = safePaddingValues.top(),
                        end = spacing.spacingComponentLarge,
                        bottom = safePaddingValues.bottom()
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BackButton(onClick = onBackClick)
                    // The spacer takes up the rest of the row's width, so the back button stays at
                    // the start edge.
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            }
        )
    }
}

@Composable
public fun WebErrorPage(
    modifier: Modifier = Modifier,
    primaryActionButtonSpec: ErrorPageButtonSpec? = null,
    backButtonSpec: BackButtonSpec? = null, // optional
) {

    Column(
        modifier = modifier
            .background(LocalColorTheme.current.shapeColorSurfacePrimary, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Render top bar with back button if provided
        if (backButtonSpec != null) {
            // Only the spec's onClick is used; with no spec, the error template starts at the top
            // of the column and offers no back navigation.
            EmptyTopBar(onBackClick = backButtonSpec.onClick)
        }

        // Only the primary button changes with the caller; the illustration and the title are
        // fixed, and the title comes from a string resource.
        FenixErrorPage(
            illustration = ErrorPageIllustration.GENERIC,
            primaryActionButton = primaryActionButtonSpec,
            title = stringResource(R.string.connection_error_view_title),
            subtitle = ""
        )
    }
}

/*
 * Renders the screen's top bar from a HeaderContent. The title always becomes primary-coloured
 * small-title text, while the subtitle becomes secondary-coloured text only when it is present.
 * The back action is reported to the caller as FooterEvent.Clicked(true) through onEvent.
 */
package com.renretix.cart_x.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixNavigationBarSmall as FenixNavigationBar
import com.renretix.fenix.molecules.FenixNavigationBarText as NavigationBarText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.cart_x.view.uimodels.HeaderContent
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent as FooterEvent

@Composable
fun NavigationBar(
    headerContent: HeaderContent,
    modifier: Modifier = Modifier,
    onEvent: (event: FooterEvent) -> Unit,
) {
    val primaryText = NavigationBarText(
        color = LocalColorTheme.current.textColorPrimary,
        text = headerContent.title,
        typography = LocalTypographyTheme.current.textTitleSmall,
    )

    // A null subtitle builds no text object, so null is passed to the bar as its subtitle.
    val secondaryText = headerContent.subtitle?.let {
        NavigationBarText(
            color = LocalColorTheme.current.textColorSecondary,
            text = it,
            typography = LocalTypographyTheme.current.textBaseSmall,
        )
    }

    // Colours and typography are read from the composition locals, so the bar follows whichever
    // theme is provided above this composable.
    FenixNavigationBar(
        textColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        title = primaryText,
        subtitle = secondaryText,
        modifier = modifier,
        onBackClick = { onEvent(FooterEvent.Clicked(true)) },
    )
}

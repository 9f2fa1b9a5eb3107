/*
 * Builds a product-configuration top app bar in Compose with a back button, an optional one-line
 * product title and an optional favourite toggle. ProductConfigurationTopAppBar animates the
 * requested background colour, applies it to the activity's status bar and system bar icon style,
 * then passes layout to TopAppBarContent. TopAppBarContent arranges BackButton and
 * FavouriteButton, which both wrap TopAppBarIconButton with an icon from LocalIconTheme. The
 * shadow flag is derived from the animated colour and passed down to both buttons.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import android.app.Activity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import dimensions.TopBarDimensions

/**
 * Lays out a single Row: back button, then a spacer, then the title if shown, then the favourite
 * button if shown. Theme values are read once per composition from the composition locals.
 */
@Composable
fun TopAppBarContent(
    modifier: Modifier = Modifier,
    title: String,
    showProductName: Boolean,
    showShadow: Boolean = false,
    showFavourite: Boolean = false,
    isFavourite: Boolean = false,
    onFavouritePressed: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    val sizingTheme = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current
    val typo = LocalTypographyTheme.current.fontSubtitleMidcontrastSentenceLarge
    val spacing10 = sizingTheme.spacing10
    val textColorPrimary = colorTheme.textColorPrimary

    Row(modifier = modifier) {
        BackButton(
            modifier = Modifier.align(Alignment.CenterVertically).wrapContentWidth(),
            showShadow = showShadow,
            onClick = onBackPressed
        )
        // Without the product name the spacer pushes the favourite button to the end
        Spacer(
            modifier = if (showProductName) Modifier.width(spacing10) else Modifier.weight(1f)
        )
        // With weight(1f) the title takes all width left after the buttons, and one line with an
        // ellipsis cuts a long name short instead of pushing the favourite button out of the row.
        if (showProductName) {
            FenixText(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                text = title,
                typo = typo,
                textColor = textColorPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        if(showFavourite) {
            FavouriteButton(
                showShadow = showShadow,
                isFavourite = isFavourite,
                onClick = onFavouritePressed
            )
        }
    }
}
/**
 * The caller owns the favourite state and the product-name toggle; this function only reflects
 * them and reports presses through the callbacks.
 */
@Composable
fun ProductConfigurationTopAppBar(
    modifier: Modifier,
    title: String,
    showFavourite:Boolean = false,
    isFavourite: Boolean = false,
    backgroundColor: Color,
    onFavouritePressed: () -> Unit,
    onBackPressed: () -> Unit = {},
    showProductName: Boolean
) {
    val topBarDimensions = TopBarDimensions.current()
    val sizingTheme = LocalSizingTheme.current
    // Colour changes animate over 50 ms, so the bar, the status bar and the shadow flag all follow
    // the in-between colours.
    val animatedColor by animateColorAsState(backgroundColor, animationSpec = tween(50))
    val view = LocalView.current
    // Precondition: the view's context must be an Activity, otherwise the cast throws
    // ClassCastException.
    val window = (view.context as Activity).window
    // Dark system bar icons only on a white background
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = backgroundColor == Color.White
    // Icon appearance is keyed to the target colour rather than the animated one, so icons switch
    // at the start of a transition.
    WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = backgroundColor == Color.White
    // This runs on every recomposition, including each animation frame, so the status bar tracks
    // the fading colour.
    window.statusBarColor = animatedColor.toArgb()
    // Shadows are on whenever the displayed colour is not exactly white, including mid-transition
    // towards white. Reading the animated state inside derivedStateOf keeps the flag up to date
    // without extra keys.
    val showShadowState by remember {
        derivedStateOf {
            animatedColor != Color.White
        }
    }

    // Elevation is zero, so the bar casts no shadow of its own; only the icon buttons receive
    // showShadow.
    TopAppBar(
        modifier = modifier.height(topBarDimensions.height),
        backgroundColor = animatedColor,
        elevation = 0.dp,
    ) {
        TopAppBarContent(
            modifier = Modifier
                .padding(
                    PaddingValues(
                        start = sizingTheme.spacingComponentXlarge,
                        top = sizingTheme.spacingComponentSmall,
                        end = sizingTheme.spacingComponentXlarge,
                        bottom = sizingTheme.spacingComponentMedium
                    )
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            title = title,
            showProductName = showProductName,
            showShadow = showShadowState,
            showFavourite = showFavourite,
            isFavourite = isFavourite,
            onFavouritePressed = onFavouritePressed,
            onBackPressed = onBackPressed
        )
    }
}

/**
 * Back button using the left-arrow outline icon; the modifier from the caller centres it
 * vertically.
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    showShadow: Boolean = false,
    onClick: () -> Unit = {},
) {
    TopAppBarIconButton(
        modifier = modifier,
        showShadow = showShadow,
        icon = LocalIconTheme.current.icon_arrowleft_outline,
        onClick = onClick,
    )
}

@Composable
fun FavouriteButton(
    modifier: Modifier = Modifier,
    showShadow: Boolean = false,
    isFavourite: Boolean,
    onClick: () -> Unit = {},
) {
    // The filled icon shows when isFavourite is true and the outline icon otherwise; a press only
    // calls onClick.
    val iconTheme = LocalIconTheme.current
    TopAppBarIconButton(
        modifier = modifier,
        showShadow = showShadow,
        icon = if(isFavourite) iconTheme.icon_favorite_filled else iconTheme.icon_favorite_outline,
        onClick = onClick,
    )
}

/*
 * Draws a fixed-height header that loads a remote image with Coil, lays a themed gradient strip
 * over its bottom edge and offers two ways to open a zoom view. Children of the outer Box are
 * stacked in declaration order: image, gradient, a tap overlay, then the zoom button on top. The
 * image outcome is passed to the caller through onSuccess and onError.
 */
package com.renretix.food_product_configuration.view.customviews.compose.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.GifDecoder
import coil.ImageLoader
import coil.request.ImageRequest

import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import resources.Drawables

/**
 * The modifier parameter is applied only to the image; the outer Box is always full width and
 * 288dp tall.
 */
@Composable
fun FenixImageHeader(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onZoomClick: () -> Unit,
    onError: () -> Unit,
    onSuccess: () -> Unit,
) {
    val theme = LocalSizingTheme.current
    val context = LocalContext.current
    // Built once per call site because remember has no keys; the GIF decoder lets animated images
    // play.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                add(GifDecoder.Factory())
            }
            .build()
    }

    // The same drawable serves as placeholder, error and fallback image, so a failed load looks
    // the same as one still in progress.
    val imagePlaceholder = painterResource(id = Drawables.header_background_restaurant)
    val imageError = painterResource(id = Drawables.header_background_restaurant)
    val imageFallback = painterResource(id = Drawables.header_background_restaurant)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(288.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Coil shows the placeholder while loading and the error painter on failure; the callbacks
        // drop Coil's state object and only signal which outcome happened.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .build(),
            contentDescription = "",
            imageLoader = imageLoader,
            modifier = modifier
                .fillMaxSize(),
            placeholder = imagePlaceholder,
            error = imageError,
            fallback = imageFallback,
            onSuccess = { onSuccess() },
            onError = { onError() },
            contentScale = ContentScale.Crop
        )

        val colorBackground = LocalColorTheme.current
        // Colours run top to bottom, so the strip is 0.7 alpha at its top edge and fully
        // transparent at its bottom edge.
        val gradient = Brush.verticalGradient(
            colors = listOf(
                colorBackground.shapeColorSurfaceSecondary.copy(alpha = MAX_GRADIENT_ALPHA),
                colorBackground.shapeColorSurfaceSecondary.copy(alpha = MIN_GRADIENT_ALPHA)
            )
        )
        // Declared after the image so it draws over it, pinned to the bottom with the sizing
        // theme's size24 height.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(theme.size24)
            .background(brush = gradient)
            .align(Alignment.BottomCenter))

        // Clickable area below the top 98dp that opens the zoom view
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(top = 98.dp)
            .clickable { onZoomClick() })

        // Declared last so it sits above the tap overlay and handles its own taps; both paths call
        // the same onZoomClick.
        ZoomIconButton(
            modifier = Modifier.align(Alignment.BottomEnd).padding(
                end = theme.spacingComponentXlarge,
                bottom = theme.spacingComponentXlarge
            )
        ) {
            onZoomClick()
        }
    }
}

/**
 * Wraps the icon button in a rounded box filled with the theme's secondary background colour; by
 * default a tap does nothing.
 */
@Composable
fun ZoomIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val iconTheme = LocalIconTheme.current
    val colorBackground = LocalColorTheme.current
    val theme = LocalSizingTheme.current

    val icon = iconTheme.icon_imagezoom_outline
    val backgroundColor = colorBackground.shapeColorBackgroundSecondary

    Box(
        modifier = modifier
            .wrapContentSize()
            .background(backgroundColor, RoundedCornerShape(theme.borderRadius03)),
        contentAlignment = Alignment.TopStart,
    ) {
        FenixIconButton(
            icon = icon,
            style = IconButtonStyle.style(),
            onClick = onClick
        )
    }
}

/**
 * Alpha at the top of the bottom gradient strip.
 */
private const val MAX_GRADIENT_ALPHA = 0.7f
private const val MIN_GRADIENT_ALPHA = 0f

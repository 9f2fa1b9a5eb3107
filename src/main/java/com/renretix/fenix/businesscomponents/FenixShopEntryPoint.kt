/*
 * Renders a shop entry row made of a remote logo thumbnail, a title of up to two lines and a
 * trailing chevron, with an optional divider beneath, on the primary background colour.
 * FenixShopEntryPoint lays out the row from a ShopEntryPointStyle and sends taps on the row or the
 * chevron to onClick. FenixThumbnailAsync loads the logo through Coil and stores each painter
 * state the loader reports in composable state. From that state it picks a skeleton, the loaded
 * bitmap or a placeholder illustration. Two previews render the entry with a short and a long
 * title.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.core.graphics.drawable.toBitmap

import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.Skeletizable
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme

import com.renretix.fenix_foundation.foundations.styles.ShopEntryPointStyle
import com.renretix.fenix_foundation.foundations.styles.ShopEntryPointStyleDefaults
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

@Composable
fun FenixShopEntryPoint(
    modifier: Modifier = Modifier,
    style: ShopEntryPointStyle,
    imageUrl: String,
    title: String,
    showDivider: Boolean? = false,
    onClick: () -> Unit = {}
) {
    // The style padding is applied after clickable in the Row's modifier chain, so the padded area
    // is part of the touch target.
    val contentPadding = PaddingValues(
        start = style.paddingStart,
        end = style.paddingEnd,
        top = style.paddingTop,
        bottom = style.paddingBottom
    )
    // The background sits on this Column with a fresh Modifier, and the caller's modifier goes to
    // the inner Row, so the divider lies outside the row's padding and click area.
    Column(
        modifier = Modifier.background(color = FenixColorTheme.shapeColorBackgroundPrimary)
    ) {
        Row(
            modifier = modifier
                .clickable { onClick() }
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chevron tint comes from the ambient colour theme rather than from the style.
            val colorTheme = LocalColorTheme.current
            FenixThumbnailAsync(
                modifier = Modifier.padding(end = style.logoPadding),
                imageUrl = imageUrl
            )
            // weight(1f) gives the title all the width left after the thumbnail and the chevron,
            // which keeps the chevron at the end; longer titles wrap to at most two lines.
            FenixText(
                modifier = Modifier.weight(1f),
                text = title,
                typography = style.titleStyle,
                color = style.titleColor,
                textAlign = TextAlign.Left,
                maxLines = 2
            )
            // logoPadding is reused as end padding for the chevron, and the chevron has its own
            // clickable that calls the same onClick.
            FenixIcon(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = style.logoPadding)
                    .clickable { onClick() },
                icon = LocalIconTheme.current.icon_chevronright_outline,
                size = style.iconSize,
                color = colorTheme.iconColorPrimary
            )
        }
        // showDivider is nullable, and comparing it with true draws the divider only for true, so
        // null behaves like the default false.
        if (showDivider == true) {
            FenixDivider()
        }
    }
}

@Composable
internal fun FenixThumbnailAsync(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    // Tracks the painter state to choose between skeleton, loaded image and placeholder
    val imageState = remember {
        // The state starts as Empty, so the first composition falls into the else branch and shows
        // the placeholder until the loader reports Loading.
        mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
    }
    // Size.ORIGINAL asks Coil for the image at its original size rather than one fitted to the
    // thumbnail; the request is rebuilt on every recomposition.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .size(coil.size.Size.ORIGINAL)
        .customBuild()
    // Each state reported through onState is written to imageState, which recomposes the when
    // below; this is how the thumbnail follows the load from Loading to Success or Error.
    rememberAsyncImagePainter(
        model = request,
        onState = { state -> imageState.value = state })

    // Empty and Error both reach the else branch, so a failed download, for example, ends on the
    // placeholder illustration.
    when (val state = imageState.value) {
        is AsyncImagePainter.State.Loading -> {
            // While loading, the skeleton thumbnail is built without the caller's modifier, so its
            // padding can differ from the loaded and placeholder states.
            Skeletizable(true) {
                FenixThumbnail(
                    style = ThumbnailImageStyle.default(),
                    size = ThumbnailImageSizes.small,
                    painter = painterResource(FenixIllustrationTheme.illustration_placeholder_default.drawableRes),
                )
            }
        }

        is AsyncImagePainter.State.Success -> {
            // The loaded drawable is converted to a Bitmap and wrapped in a BitmapPainter so that
            // FenixThumbnail receives a Compose painter.
            val platformImage = BitmapPainter(
                state.result.drawable
                    .toBitmap()
                    .asImageBitmap()
            )
            FenixThumbnail(
                modifier = modifier,
                style = ThumbnailImageStyle.default(),
                size = ThumbnailImageSizes.small,
                painter = platformImage,
            )
        }

        else -> {
            FenixThumbnail(
                modifier = modifier,
                style = ThumbnailImageStyle.default(),
                size = ThumbnailImageSizes.small,
                painter = painterResource(FenixIllustrationTheme.illustration_placeholder_default.drawableRes),
            )
        }
    }
}

@Composable
@Preview()
private fun ShopEntryPointPreview() {
    // This preview keeps the default showDivider and onClick, so no divider is drawn.
    CurrentTheme {
        FenixShopEntryPoint(
            style = ShopEntryPointStyleDefaults.shopEntryPointStyle(),
            imageUrl = IMAGE_URL,
            title = TITLE
        )
    }
}

/**
 * Renders in light and dark modes with a long title to exercise the two-line limit on the title.
 */
@PreviewLightDark()
@Composable
private fun ShopEntryPointWithLongTitlePreview() {
    CurrentTheme {
        FenixShopEntryPoint(
            style = ShopEntryPointStyleDefaults.shopEntryPointStyle(),
            imageUrl = IMAGE_URL,
            title = LONG_TITLE,
            onClick = {}
        )
    }
}

private const val TITLE = "Sample Shop N"
private const val LONG_TITLE = "Sample Shop N del barrio de San Fernando, Buenos Aires, Argentina."
/**
 * Remote logo that both previews load through FenixThumbnailAsync.
 */
private const val IMAGE_URL =
    "https://images.shop.example/image/shops/market-logo-logo01.png?webp\\u003d1\\u0026quality\\u003d90\\u0026width\\u003d32"

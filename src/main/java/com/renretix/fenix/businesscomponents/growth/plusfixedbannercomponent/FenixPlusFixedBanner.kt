/*
 * Renders a fixed promotional banner from a PlusFixedBannerConfig. The banner has a stretched
 * background image, a logo, a title with an optional description and tag, a close button, and a
 * character image pinned near the top-right corner. The three remote images are loaded through a
 * local helper that builds a Coil request and forwards any failure to onImageError. Each image's
 * success callback sets its own remembered flag, and the banner becomes visible and clickable only
 * once all three flags are true. A tap on the banner body goes to onBannerClicked, and a tap on
 * the close button goes to onCloseClicked.
 */
package com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import coil.size.Scale

/**
 * onImageError defaults to a no-op, so a caller that omits it gets no signal when an image fails.
 * In that case the banner simply stays transparent and unclickable.
 */
@Composable
fun FenixPlusFixedBanner(
    bannerConfig: PlusFixedBannerConfig,
    onBannerClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onImageError: (error: ErrorResult) -> Unit = {}
) {
    // The context is captured once here so the nested painter helper can pass it to
    // ImageRequest.Builder for each of the three images.
    val context = LocalContext.current

    // The helper is declared inside the banner so it can capture context and onImageError. Each
    // image call passes its own success lambda. A failure is reported as the ErrorResult held in
    // the error state's result, and no visibility flag is touched.
    @Composable
    fun customAsyncPainter(
        url: String?,
        onSuccess: (AsyncImagePainter.State.Success) -> Unit,
    ): Painter {
        // Scale.FIT asks Coil to decode the image so it fits within the target size rather than
        // filling it. A null url is handed to the builder as is.
        val request = ImageRequest.Builder(context)
            .data(url)
            .scale(Scale.FIT)
            .customBuild()
        return rememberAsyncImagePainter(
            model = request,
            onSuccess = onSuccess,
            onError = { onImageError(it.result) },
        )
    }

    // Every dimension below is read from FenixPlusFixedBannerDimens.current(), which is called
    // once per field on each composition.
    val bannerHeight = FenixPlusFixedBannerDimens.current().bannerHeight
    val backgroundTopPadding = FenixPlusFixedBannerDimens.current().backgroundTopPadding
    val startSpacing = FenixPlusFixedBannerDimens.current().startSpacing
    val logoSize = FenixPlusFixedBannerDimens.current().logoSize
    val characterHeight = FenixPlusFixedBannerDimens.current().characterHeight
    val characterWidth = FenixPlusFixedBannerDimens.current().characterWidth
    val textStartPadding = FenixPlusFixedBannerDimens.current().textStartPadding
    val textEndPadding = FenixPlusFixedBannerDimens.current().textEndPadding
    val closeButtonTopPadding = FenixPlusFixedBannerDimens.current().closeButtonTopPadding

    // Each flag is set once by its image's success callback and never reset here, so a failed
    // image load leaves the whole banner at zero alpha while still taking its height.
    var backgrondVisible by remember { mutableStateOf(false) }
    var logoVisible by remember { mutableStateOf(false) }
    var characterVisible by remember { mutableStateOf(false) }

    // The banner stays invisible until the background, logo and character images have all loaded
    val bannerAlpha = if (backgrondVisible && logoVisible && characterVisible) 1.0f else 0f

    // The clickable uses no indication, so a tap opens the banner without a ripple; alpha alone
    // does not disable the click area, so the click is enabled only while the banner is visible.
    Box(
        modifier = Modifier
            .height(bannerHeight)
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = bannerAlpha == 1.0f,
                onClick = { onBannerClicked() }
            )
            .alpha(bannerAlpha)
    ) {
        // This is the background layer. It keeps the full bannerHeight but pushes its content down
        // by backgroundTopPadding. That leaves a strip at the top that only the character layer,
        // aligned to the outer Box's top, can reach.
        Box(
            modifier = Modifier
                .height(bannerHeight)
                .padding(top = backgroundTopPadding)
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .background(Color.Transparent)
        ) {
            // FillBounds stretches the background to the padded box without keeping its aspect
            // ratio. A successful load sets backgrondVisible.
            Image(
                painter = customAsyncPainter(bannerConfig.backgroundImageKeySource) { backgrondVisible = true },
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // The Row is centred inside the padded background box, so the logo and text sit
            // vertically centred below the top strip.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
            ) {
                Spacer(modifier = Modifier.width(startSpacing))
                // The logo is held to a logoSize square, and Fit keeps its aspect ratio inside
                // that square. A successful load sets logoVisible.
                Image(
                    painter = customAsyncPainter(bannerConfig.keySource) { logoVisible = true },
                    contentDescription = null,
                    modifier = Modifier
                        .height(logoSize)
                        .width(logoSize),
                    contentScale = ContentScale.Fit
                )
                // weight(1f) gives the text column only the width left after the start spacer, the
                // logo and the two trailing spacers. Long text therefore stays inside that width
                // instead of pushing the other items out.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.Transparent)
                        .padding(start = textStartPadding, end = textEndPadding),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The title may take a second line when there is neither description nor tag below it
                    val titleMaxLines = if (bannerConfig.description == null &&
                        bannerConfig.tag == null
                    ) 2 else 1
                    // The title is read without a null check, so it is always shown, while the
                    // description and the tag are optional.
                    val title = bannerConfig.title
                    FenixText(
                        modifier = Modifier.background(Color.Transparent),
                        text = title.text,
                        typography = title.fontConfig,
                        color = title.fontColor,
                        maxLines = titleMaxLines
                    )
                    // Each optional item brings its own size01 gap, so no empty gap appears when
                    // the item is absent. The description has no maxLines limit set here.
                    bannerConfig.description?.let { description ->
                        Spacer(modifier = Modifier.height(LocalSizingTheme.current.size01))
                        FenixText(
                            text = description.text,
                            typography = description.fontConfig,
                            color = description.fontColor
                        )
                    }
                    // When a tag is present, it is placed after the description. If either of the
                    // two exists, the title is kept to one line.
                    bannerConfig.tag?.let { tag ->
                        Spacer(modifier = Modifier.height(LocalSizingTheme.current.size01))
                        FenixTag(
                            tag.text,
                            tag.token,
                            tag.size,
                            borderRadiusTag = tag.radius
                        )
                    }
                }
                // These two trailing spacers reserve spacing08 plus size22 of width at the end of
                // the row. That keeps the text clear of the top-right corner, where the close
                // button and the character image are drawn.
                Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacing08))
                Spacer(modifier = Modifier.width(LocalSizingTheme.current.size22))
            }
            // Declared after the Row, so it draws above the text; its click goes to onCloseClicked
            // instead of the banner's onBannerClicked.
            FenixIconButton(
                Modifier
                    .padding(top = closeButtonTopPadding)
                    .align(Alignment.TopEnd),
                LocalIconTheme.current.icon_close_outline,
                IconButtonStyle.iconButtonSecondaryMediumInverted(),
                onClick = onCloseClicked
            )
        }
        // This is the character layer. Because it is declared last in the outer Box, it draws
        // above both the background and the close button. It is aligned to the outer Box's top
        // end, so it ignores backgroundTopPadding, and the negative offset moves it left by
        // size04. RectangleShape clipping cuts off anything drawn outside its bounds.
        Box(
            modifier = Modifier
                .height(characterHeight)
                .offset(x = -LocalSizingTheme.current.size04)
                .clip(RectangleShape)
                .align(Alignment.TopEnd)
        ) {
            // Crop scales the image to fill characterWidth by characterHeight, and
            // BiasAlignment(0f, -1f) anchors it top-centre. If the scaled image is taller than the
            // box, the excess is cut from the bottom. If it is wider, the excess is cut equally
            // from both sides. A successful load sets characterVisible.
            Image(
                painter = customAsyncPainter(bannerConfig.characterImageKeySource) { characterVisible = true },
                contentDescription = null,
                modifier = Modifier
                    .height(characterHeight)
                    .width(characterWidth),
                alignment = BiasAlignment(0f, -1f),
                contentScale = ContentScale.Crop
            )
        }
    }
}

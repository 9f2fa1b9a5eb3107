/*
 * Shows a promotional banner whose content is loaded by a view model from a parameter map. The
 * banner slides up from below its own bounds while the view model reports it as visible.
 * PlusFixedBanner starts the load and maps the loaded data into the design-system banner config.
 * It also forwards click and close events to the view model. Once content has appeared, it starts
 * a one-shot glow sweep that uses the content's animation image. AnimatedContainer supplies the
 * slide and GlowEffect the glow.
 */
package com.renretix.loyalty_program.delivery.plusfixedbanner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent.FenixPlusFixedBanner
import com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent.PlusFixedBannerConfig
import com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent.PlusFixedBannerDescription
import com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent.PlusFixedBannerTag
import com.renretix.fenix.businesscomponents.growth.plusfixedbannercomponent.PlusFixedBannerTitle
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.ret_challenges.utils.extensions.toFenixColor
import com.renretix.ret_challenges.utils.extensions.toFenixTextStyle

/**
 * Offsets equal to the content's full height make it enter from just below its bounds and leave
 * toward the same place; entry takes 500 ms and exit 400 ms.
 */
@Composable
fun AnimatedContainer(
    isVisible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(
            initialOffsetY = { it },
            animationSpec = tween(durationMillis = 500)
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
            animationSpec = tween(durationMillis = 400)
        )
    ) {
        content.invoke()
    }
}

// The glow image sweeps horizontally across the banner while fading out.
@Composable
fun GlowEffect(painter: Painter, isVisible: Boolean) {
    // When isVisible turns true, the offset moves from -231 dp to 262 dp, starting 1300 ms later
    // and lasting 2200 ms, so the sweep ends about 3.5 s after the flag changes.
    val offsetX by animateDpAsState(
        targetValue = if (isVisible.not()) (-231).dp else 262.dp,
        animationSpec = tween(durationMillis = 2200, delayMillis = 1300),
        label = ""
    )

    // Alpha runs the opposite way, from 1 to 0 on the same timing, so the glow is fully opaque at
    // the left end of its path and gone at the right.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 0f else 1f,
        animationSpec = tween(durationMillis = 2200, delayMillis = 1300),
        label = ""
    )
    // Nothing is drawn while the flag is false, so the reverse animations back to -231 dp and
    // alpha 1 play unseen.
    if (isVisible) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .width(getFenixSizingTheme().size24)
                .padding(top = getFenixSizingTheme().size04)
                .offset(x = offsetX)
                .alpha(alpha)
        )
    }
}

@Composable
internal fun PlusFixedBanner(params: Map<String, String>) {
    val context = LocalContext.current
    // The instance is built by Koin but held in the viewModel store, so recompositions reuse the
    // same view model.
    val plusFixedBannerViewModel: PlusFixedBannerViewModel = viewModel { PeyaKoinJavaComponent.get(PlusFixedBannerViewModel::class.java) }

    // Reloads only when params changes by equality; a recomposition with an equal map does not
    // fetch again.
    LaunchedEffect(key1 = params) {
        plusFixedBannerViewModel.loadContent(params)
    }

    val visible = plusFixedBannerViewModel.plusFixedBannerVisible.collectAsState().value
    // The flag is turned on once and never reset, so the glow plays only the first time content
    // appears in this composition.
    var showGlowEffect by remember { mutableStateOf(value = false) }

    AnimatedContainer(isVisible = visible) {
        // Nothing renders inside the container until contentData is set, so the container can
        // slide in empty.
        plusFixedBannerViewModel.contentData?.let { data ->
            val bannerConfig = PlusFixedBannerConfig(
                keySource = data.logoURL,
                backgroundImageKeySource = data.backgroundURL,
                characterImageKeySource = data.characterURL,
                animationKeySource = data.animationURL,
                title = with(receiver = data.title) {
                    PlusFixedBannerTitle(
                        text = text,
                        fontConfig = typographyToken.toFenixTextStyle(),
                        fontColor = typographyColorToken.toFenixColor()
                    )
                },
                description = data.description?.run {
                    PlusFixedBannerDescription(
                        text = text,
                        fontConfig = typographyToken.toFenixTextStyle(),
                        fontColor = typographyColorToken.toFenixColor()
                    )
                },
                tag = data.tag?.run {
                    // Each tag token is matched to an enum constant by name, ignoring case; for
                    // example, "large" would match a constant named LARGE. An unmatched name
                    // throws IllegalArgumentException during composition.
                    PlusFixedBannerTag(
                        text = text,
                        token = TagStyle.State.values().find { it.name.equals(category, ignoreCase = true) }
                            ?: throw IllegalArgumentException("Unknown fenix token: $category"),
                        radius = BorderRadiusTag.values()
                            .find { it.name.equals(borderRadius, ignoreCase = true) }
                            ?: throw IllegalArgumentException("Unknown fenix token: $borderRadius"),
                        size = TagSizes.values()
                            .find { it.name.equals(size, ignoreCase = true) }
                            ?: throw IllegalArgumentException("Unknown fenix token: $size"),
                    )
                }
            )

            // Close hands the same params map back to the view model, and a click passes the
            // Activity found from the composition's context.
            FenixPlusFixedBanner(
                bannerConfig = bannerConfig,
                onBannerClicked = { plusFixedBannerViewModel.onBannerClick(context.findActivity()) },
                onCloseClicked = {
                    plusFixedBannerViewModel.closeBanner(params)
                }
            )

            // This write happens during composition; the guard skips a redundant state write on
            // later recompositions.
            if (!showGlowEffect) showGlowEffect = true
        }
    }

    // The glow image comes from the content's animation URL with memory caching enabled; before
    // content loads, the request's data is null.
    val imageRequestImagePainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context).data(plusFixedBannerViewModel.contentData?.animationURL).memoryCachePolicy(CachePolicy.ENABLED).build()
    )
    // GlowEffect sits outside AnimatedContainer, so it does not take part in the slide animation.
    GlowEffect(imageRequestImagePainter, showGlowEffect)
}

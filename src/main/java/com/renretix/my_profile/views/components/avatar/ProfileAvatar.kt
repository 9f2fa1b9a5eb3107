/*
 * Renders a circular profile avatar that loads a remote image with Glide and shows a spinner, the
 * loaded bitmap or an add-account icon depending on progress. ProfileAvatar holds a remembered
 * state value that a LaunchedEffect keyed on the url drives. The effect sets Loading, parses the
 * url and starts a Glide request whose listener sets Empty and whose target sets Loaded. It then
 * suspends until cancelled and clears the request. ProfileAvatarStateHandler maps each state to
 * Avatar, LoadingAvatar or DefaultAvatar, and the first and last of these overlay a camera badge
 * drawn by DefaultPlaceholderAvatar. The file-level opt-in is needed because Material's Surface
 * overload that takes onClick is experimental.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.renretix.my_profile.views.components.avatar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import avatarstate.ProfileAvatarState
import com.bumptech.glide.Glide
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_profile.views.utils.ImageLoadListener
import com.renretix.my_profile.views.utils.ImageLoadTarget
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.awaitCancellation

@Composable
fun Avatar(
    image: ImageBitmap,
    size: Dp,
    onClick: (() -> Unit)? = null,
) {
    ConstraintLayout {
        // One reference is for the circular surface and one for the camera badge that overlaps it.
        val (surface, content) = createRefs()

        Surface(
            onClick = onClick ?: {},
            modifier =
                Modifier
                    .size(size)
                    .constrainAs(surface) {
                        // Linking all four sides centres the surface in the wrapping layout, so
                        // the badge's bottom-end links below land on the circle's lower-right
                        // corner.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
            shape = CircleShape,
            color = fenixColorTheme.shapeColorSurfaceQuaternary,
            border =
                BorderStroke(
                    fenixSizingTheme.borderWidthThick,
                    fenixColorTheme.shapeColorStrokeActionEnabledInverted,
                ),
            elevation = fenixSizingTheme.size01,
        ) {
            // The thin padding keeps the image inside the thick border, and the circle clip crops
            // the square bitmap to the avatar's round shape.
            Box(
                modifier =
                    Modifier
                        .padding(fenixSizingTheme.borderWidthThin)
                        .fillMaxSize()
                        .clip(CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = BitmapPainter(image),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // Camera badge anchored to the bottom end of the avatar
        Box(
            modifier =
                Modifier.constrainAs(content) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
        ) {
            // The badge gets the same onClick as the surface, so tapping either one triggers the
            // same action.
            DefaultPlaceholderAvatar(fenixSizingTheme.size06, onClick)
        }
    }
}

@Composable
fun DefaultAvatar(
    size: Dp,
    onClick: (() -> Unit)? = null,
) {
    ConstraintLayout {
        val (surface, content) = createRefs()

        Surface(
            onClick = onClick ?: {},
            modifier =
                Modifier
                    .size(size)
                    .constrainAs(surface) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
            shape = CircleShape,
            color = fenixColorTheme.shapeColorSurfaceQuaternary,
            border =
                BorderStroke(
                    fenixSizingTheme.borderWidthThick,
                    fenixColorTheme.shapeColorStrokeActionEnabledInverted,
                ),
            elevation = fenixSizingTheme.size01,
        ) {
            // With no bitmap, the add-account icon fills the whole surface in place of the image.
            FenixIcon(
                modifier = Modifier.fillMaxSize(),
                icon = fenixIconTheme.iconAccountAdd,
                tint = fenixColorTheme.iconColorStaticDark200,
            )
        }

        // Camera badge anchored to the bottom end of the avatar
        Box(
            modifier =
                Modifier.constrainAs(content) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
        ) {
            DefaultPlaceholderAvatar(fenixSizingTheme.size06, onClick)
        }
    }
}

@Composable
fun LoadingAvatar(
    size: Dp,
    onClick: (() -> Unit)? = null,
) {
    // Unlike the other two avatars, the loading one has no ConstraintLayout and no camera badge,
    // so only the ring is drawn.
    Surface(
        onClick = onClick ?: {},
        modifier = Modifier.size(size),
        shape = CircleShape,
        color = fenixColorTheme.shapeColorSurfaceQuaternary,
        border =
            BorderStroke(
                fenixSizingTheme.borderWidthThick,
                fenixColorTheme.shapeColorStrokeActionEnabledInverted,
            ),
        elevation = fenixSizingTheme.size01,
    ) {
        CircularProgressIndicator(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(fenixSizingTheme.space2Xs),
            strokeWidth = fenixSizingTheme.borderWidthThin,
            color = fenixColorTheme.shapeColorSurfaceInverse,
        )
    }
}

@Suppress("MagicNumber")
@Composable
fun ProfileAvatar(
    url: String,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // remember has no key, so the state survives recomposition, and the initial Loading shows the
    // spinner on the first frame before the effect runs.
    val state = remember { mutableStateOf<ProfileAvatarState>(ProfileAvatarState.Loading) }

    // Keying on url cancels the running effect, which runs its finally clear, and restarts the
    // load whenever the url changes.
    LaunchedEffect(url) {
        // Resetting to Loading keeps the previous url's bitmap from staying on screen while the
        // new one loads.
        state.value = ProfileAvatarState.Loading

        // URI(url) throws URISyntaxException on a malformed url before Glide is called; that
        // falls back to the add-account icon, like a failed load.
        val uri =
            try {
                URI(url)
            } catch (e: URISyntaxException) {
                state.value = ProfileAvatarState.Empty
                return@LaunchedEffect
            }

        // Glide holds the request against context, which is the LocalContext at the time of the
        // call. The request manager is kept for the clear below: Glide.with no longer accepts the
        // context once its activity is destroyed.
        val requestManager = Glide.with(context)
        // override(256, 256) asks Glide to decode the bitmap at that pixel size rather than the
        // source's full size.
        val target =
            requestManager
            .asBitmap()
            .load(uri.toString())
            .override(256, 256)
            .listener(
                ImageLoadListener {
                    // Empty makes the handler fall back to DefaultAvatar, the same result as a
                    // malformed url.
                    state.value = ProfileAvatarState.Empty
                },
            ).into(
                ImageLoadTarget {
                    // Writing the bitmap into the state triggers recomposition through the read in
                    // ProfileAvatarStateHandler's call below.
                    state.value = ProfileAvatarState.Loaded(it)
                },
            )

        // awaitCancellation keeps the coroutine alive for as long as the request should live, so
        // the finally block runs only when the url changes or the composable leaves composition.
        try {
            awaitCancellation()
        } finally {
            // Clearing the target cancels a pending load and releases the target, so a late result
            // from an old url cannot overwrite the state for a newer one.
            requestManager.clear(target)
        }
    }

    // Reading state.value here subscribes this composable to every state change made by the
    // effect.
    ProfileAvatarStateHandler(state.value, onClick)
}

@Composable
fun ProfileAvatarStateHandler(
    state: ProfileAvatarState,
    onClick: (() -> Unit)? = null,
) {
    // All three states use the same xxlarge thumbnail size, so the avatar keeps its footprint
    // across Loading, Loaded and Empty.
    val size = ThumbnailImageSizes.xxlarge.shapeSize
    when (state) {
        is ProfileAvatarState.Loaded -> Avatar(state.bitmap, size, onClick)
        is ProfileAvatarState.Loading -> LoadingAvatar(size, onClick)
        is ProfileAvatarState.Empty -> DefaultAvatar(size, onClick)
        else -> {}
    }
}

@Composable
fun DefaultPlaceholderAvatar(
    size: Dp,
    onClick: (() -> Unit)? = null,
) {
    // clip comes before background and clickable, so the fill is drawn as a circle and the ripple
    // stays within it.
    Box(
        modifier =
            Modifier
                .size(size)
                .clip(CircleShape)
                .background(
                    color = fenixColorTheme.shapeColorSurfaceActionActivatedDisabled,
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(),
                ) { onClick?.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        FenixIcon(
            icon = fenixIconTheme.icon_camera_outline,
            tint = fenixColorTheme.iconColorSecondary,
        )
    }
}

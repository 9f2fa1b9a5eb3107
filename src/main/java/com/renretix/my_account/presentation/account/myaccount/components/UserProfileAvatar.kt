/*
 * Shows a round profile avatar that follows a three-state load of a remote image.
 * UserProfileAvatar starts a Glide bitmap request inside a LaunchedEffect and writes the result
 * into two remembered states. It then picks the loading, error or success composable from the load
 * state. LoadingAvatar draws an empty bordered circle. DefaultAvatar and SuccessAvatar draw the
 * same circle with a small camera badge pinned to its bottom-end corner, and the success case also
 * shows the cropped bitmap inside it. Every surface and the badge send taps to the same optional
 * onClickAction, and when it is null a tap does nothing.
 */
package com.renretix.my_account.presentation.account.myaccount.components

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.awaitCancellation
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_account.common.util.BitmapCallback
import com.renretix.my_account.common.util.LoadFailureListener
import com.bumptech.glide.Glide

@Composable
fun UserProfileAvatar(imageUrl: String, onClickAction: (() -> Unit)? = null) {

    val context = LocalContext.current
    // Initial bitmap until the remote image has been loaded
    val placeholderBitmap = AppCompatResources.getDrawable(context, fenixIconTheme.icon_chevronright_outline.value)!!
        .toBitmap()
        .asImageBitmap()
    // Holds the image that SuccessAvatar draws. remember keeps the first bitmap it was given, so
    // later compositions rebuild placeholderBitmap but do not replace the stored value.
    val resourceBitmap = remember { mutableStateOf(placeholderBitmap) }
    // The `when` below reads this state. It is written only from this effect and its Glide
    // callbacks.
    val loadState = remember { mutableStateOf(AvatarState.LOADING) }

    // The derived value is a constant, so the avatar is always xxlarge. The loading and error
    // cases use only its shapeSize, while SuccessAvatar takes the whole size object.
    val size = remember { derivedStateOf { ThumbnailImageSizes.xxlarge } }

    // A new imageUrl or context cancels the running effect, which runs its finally block and
    // clears the old request, and then starts this block again.
    LaunchedEffect(imageUrl, context) {
        // Resetting here matters when the URL changes after a load. Without it, the old bitmap
        // would stay on screen as SUCCESS until the new result arrived.
        loadState.value = AvatarState.LOADING

        // Loading runs through Glide callbacks: failure switches to ERROR, and a delivered bitmap
        // is stored before the state flips to SUCCESS, so SuccessAvatar never draws the
        // placeholder as the loaded image.
        // Kept for the clear below: Glide.with no longer accepts the context once its activity is
        // destroyed.
        val requestManager = Glide.with(context)
        // override(300, 300) makes Glide decode to 300×300 pixels whatever the drawn size is.
        // ContentScale.Crop in SuccessAvatar then fills the circle with that bitmap.
        val target = requestManager
            .asBitmap()
            .load(imageUrl)
            .override(300, 300)
            .listener(LoadFailureListener { loadState.value = AvatarState.ERROR })
            .into(BitmapCallback {
                resourceBitmap.value = it.asImageBitmap()
                loadState.value = AvatarState.SUCCESS
            })

        // The request stays bound to this effect and is cleared when the effect is cancelled.
        try {
            // Suspends until the effect is cancelled, which happens when a key changes or the
            // avatar leaves composition. That makes the finally block the single place where the
            // request ends.
            awaitCancellation()
        } finally {
            // Clearing the target cancels a pending load. A late result for the previous URL then
            // cannot overwrite the state that belongs to the new one.
            requestManager.clear(target)
        }
    }

    // Reading loadState.value here subscribes this composition, so every write from the Glide
    // callbacks recomposes and switches the branch.
    when (loadState.value) {
        AvatarState.LOADING -> LoadingAvatar(size.value.shapeSize, onClickAction)
        AvatarState.ERROR -> DefaultAvatar(size.value.shapeSize, onClickAction)
        AvatarState.SUCCESS -> SuccessAvatar(resourceBitmap.value, size.value, onClickAction)
    }
}

@Composable
fun LoadingAvatar(size: Dp, onClickAction: (() -> Unit)? = null) {
    // Passing onClick makes the Surface clickable even when onClickAction is null. In that case a
    // tap only shows feedback.
    Surface(
        onClick = { onClickAction?.invoke() },
        modifier = Modifier.size(size),
        shape = CircleShape,
        color = fenixColorTheme.shapeColorSurfaceQuaternary,
        border = BorderStroke(
            fenixSizingTheme.borderWidthThick,
            fenixColorTheme.shapeColorStrokeActionEnabledInverted
        ),
        elevation = fenixSizingTheme.size01
    ) {}
}

@Composable
fun SuccessAvatar(
    image: ImageBitmap,
    size: ThumbnailImageSizes,
    onClickAction: (() -> Unit)? = null
) {
    // The ConstraintLayout wraps its children. The avatar is centred on all four sides, and the
    // badge is anchored only to the bottom and end, so it overlaps the circle's lower corner.
    ConstraintLayout {
        Surface(
            onClick = { onClickAction?.invoke() },
            modifier = Modifier
                .size(size.shapeSize)
                .constrainAs(createRef()) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = CircleShape,
            color = fenixColorTheme.shapeColorSurfaceQuaternary,
            border = BorderStroke(
                fenixSizingTheme.borderWidthThick,
                fenixColorTheme.shapeColorStrokeActionEnabledInverted
            ),
            elevation = fenixSizingTheme.size01
        ) {
            // Insets the image by the thin border width and clips it to a circle again, so the
            // cropped bitmap stays round inside the thick border.
            Box(
                modifier = Modifier
                    .padding(fenixSizingTheme.borderWidthThin)
                    .fillMaxSize(1f)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = BitmapPainter(image),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Declared after the Surface, so the badge is drawn on top of the avatar.
        Box(
            modifier = Modifier
                .constrainAs(createRef()) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
        ) {
            DefaultPlaceholderAvatar(fenixSizingTheme.size06, onClickAction)
        }
    }
}

@Composable
fun DefaultAvatar(size: Dp, onClickAction: (() -> Unit)? = null) {
    // Uses the same layered layout as SuccessAvatar, with an empty circle where the image would
    // be.
    ConstraintLayout {
        Surface(
            onClick = { onClickAction?.invoke() },
            modifier = Modifier
                .size(size)
                .constrainAs(createRef()) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = CircleShape,
            color = fenixColorTheme.shapeColorSurfaceQuaternary,
            border = BorderStroke(
                fenixSizingTheme.borderWidthThick,
                fenixColorTheme.shapeColorStrokeActionEnabledInverted
            ),
            elevation = fenixSizingTheme.size01
        ) {}

        Box(
            modifier = Modifier
                .constrainAs(createRef()) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
        ) {
            DefaultPlaceholderAvatar(fenixSizingTheme.size06, onClickAction)
        }
    }
}

@Composable
fun DefaultPlaceholderAvatar(size: Dp, onClickAction: (() -> Unit)? = null) {
    // Remembered so that press and ripple state survive recomposition of the badge.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple()
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(fenixColorTheme.shapeColorSurfaceActionActivatedDisabled)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onClickAction?.invoke() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The camera icon is centred in the tinted circle, and a tap anywhere on that circle runs
        // the same onClickAction as the avatar.
        FenixIcon(
            icon = fenixIconTheme.icon_camera_outline,
            iconColor = fenixColorTheme.iconColorSecondary
        )
    }
}

/*
 * Draws a profile header: a full-width ConstraintLayout holding a fixed-height background strip
 * and a row with the avatar, name, email and an optional plus tag. The avatar URL starts as the
 * passed string and is replaced each time the view model's image flow emits a loaded state, then
 * has its last path segment percent-encoded before it reaches the avatar. The background is
 * constrained against the information row, so one shared reference is created before either child
 * and handed to both. When isPlus is true, the strip is filled with a surface colour and the tag
 * icon shows under the email.
 */
package com.renretix.my_profile.views.features.header.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.my_profile.views.components.avatar.ProfileAvatar
import com.renretix.my_profile.views.features.header.ProfileHeaderViewModel
import images.ImageState
import kotlinx.coroutines.flow.collectLatest
import resources.MyProfileDrawables
import resources.MyProfileStrings
import android.net.Uri

@Composable
fun ProfileHeaderContent(
    viewModel: ProfileHeaderViewModel,
    name: String,
    email: String,
    avatar: String,
    isPlus: Boolean,
    onAvatarClick: (() -> Unit)? = null
) {
    // Remembered without keys, so a later change to the avatar parameter does not reset it; after
    // the first composition only the flow below changes it.
    var image by remember { mutableStateOf(avatar) }
    // Keyed on Unit, the collection starts once when the header enters composition and is
    // cancelled when it leaves. Any state other than Loaded is ignored, so the last loaded URL, or
    // the initial avatar, stays on screen.
    LaunchedEffect(Unit) {
        viewModel.observeImage().collectLatest { imageState ->
            if (imageState is ImageState.Loaded) {
                image = imageState.value.url
            }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .padding(
                top = fenixSizingTheme.spacingLayoutSmall,
                bottom = fenixSizingTheme.spacingLayoutXsmall
            )
            .fillMaxWidth()
    ) {
        // Created here, not inside ProfileHeaderInformation, because the background must link to
        // this row's top before the row itself is declared.
        val informationRef = createRef()

        ProfileHeaderBackground(
            informationRef = informationRef,
            isPlus = isPlus
        )

        // URL-encode the last path segment of the image, keeping the rest of the path as is
        val segments = image.split("/")
        // Characters that are not valid in a URL are percent-encoded, so a space becomes "%20";
        // existing escapes and query or fragment characters are kept as they are. Example:
        // ".../avatars/my photo.png" yields ".../avatars/my%20photo.png".
        val encodedName = Uri.encode(segments.last(), ":@!$&'()*+,;=?/%#")
        // Rebuilds every segment except the last, each followed by "/"; for "a/b/c.png" the
        // segments are [a, b, c.png], indices 0..1 give "a/b/", and the encoded name is appended
        // to that. With no slash the range 0..-1 is empty and the path stays "".
        var path = ""
        for (index in 0..segments.size - 2) {
            path = path + segments[index] + "/"
        }

        ProfileHeaderInformation(
            informationRef = informationRef,
            name = name,
            email = email,
            avatar = path + encodedName,
            isPlus = isPlus,
            onAvatarClick = onAvatarClick
        )
    }
}

/**
 * Kept to one line in the tertiary text colour, and a long address is cut with an ellipsis.
 */
@Composable
fun ProfileHeaderEmail(email: String) {
    FenixText(
        text = email,
        style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
        color = fenixColorTheme.textColorTertiary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * The name is kept to one line in the primary text colour and ellipsised when it is too long.
 */
@Composable
fun ProfileHeaderName(username: String) {
    FenixText(
        text = username,
        style = fenixTypographyTheme.fontHeadlineHighcontrastMedium,
        color = fenixColorTheme.textColorPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ProfileHeaderPlusBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = fenixColorTheme.shapeColorSurfaceSecondary)
    )
}

@Composable
fun ProfileHeaderPlusIcon() {
    Image(
        painter = painterResource(MyProfileDrawables.tag_plus),
        contentDescription = stringResource(MyProfileStrings.my_profile_header_plus_icon_content_description)
    )
}

@Composable
fun ConstraintLayoutScope.ProfileHeaderBackground(
    informationRef: ConstrainedLayoutReference,
    isPlus: Boolean
) {
    val backgroundRef = createRef()
    Box(
        modifier = Modifier
            .height(fenixSizingTheme.shapeSizeAction18)
            .constrainAs(backgroundRef) {
                top.linkTo(parent.top)
                // Top and bottom are both constrained while the height is fixed, and the bottom is
                // tied to the information row's top with a negative margin of shapeSizeAction09.
                bottom.linkTo(informationRef.top, -fenixSizingTheme.shapeSizeAction09)
                width = Dimension.matchParent
            }
    ) {
        // Only the plus case draws anything; otherwise the box stays empty but keeps its size in
        // the layout.
        when {
            isPlus -> ProfileHeaderPlusBackground()
        }
    }
}

@Composable
fun ConstraintLayoutScope.ProfileHeaderInformation(
    informationRef: ConstrainedLayoutReference,
    name: String,
    email: String,
    avatar: String,
    isPlus: Boolean,
    onAvatarClick: (() -> Unit)? = null
) {

    // IntrinsicSize.Min makes the row only as tall as its tallest child needs, and the end padding
    // reserves space on the trailing side.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(end = fenixSizingTheme.spacing32)
            .constrainAs(informationRef) {
                top.linkTo(parent.top, fenixSizingTheme.spacing32)
                bottom.linkTo(parent.bottom)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutXsmall)
    ) {
        ProfileAvatar(
            avatar = avatar,
            onClick = onAvatarClick
        )
        // weight with fill = false lets the text take at most the width left after the avatar,
        // without stretching, so long text is ellipsised instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Center
        ) {
            ProfileHeaderName(name)
            ProfileHeaderEmail(email)
            // The spacing02 gap is added only together with the tag, so headers without plus end
            // directly under the email.
            if (isPlus) {
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))
                ProfileHeaderPlusIcon()
            }
        }
    }
}

/*
 * Draws the account profile header in Compose. A ConstraintLayout layers a fixed-height background
 * box behind a row that holds the avatar, the user name, a subtitle and an optional Plus tag. One
 * flag, headerData.isPlus, controls both the decorated background and the tag, so they appear
 * together or not at all. The background is pinned to the parent's top, and its bottom reaches
 * past the header's top, so the two overlap.
 */
package com.renretix.my_account.presentation.account.myaccount.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import profile.MatchingRepository
import resources.MyAccountResourceIds

/**
 * Reads avatarUrl, userName, subtitle and isPlus from headerData on each composition;
 * onAvatarClick is passed through unchanged to UserProfileAvatar.
 */
@Composable
fun UserProfileHeader(
    headerData: MatchingRepository,
    onAvatarClick: (() -> Unit)? = null) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Both refs are created before either composable, so the background's constraints can
        // point at the header, which is composed later.
        val header = createRef()
        val background = createRef()

        // When isPlus is false this box is still laid out at its fixed height but draws nothing.
        // The header's position comes from its own constraints, so the header does not move.
        Box(
            modifier = Modifier
                .height(FenixSizingTheme.shapeSizeAction18)
                .constrainAs(background) {
                    top.linkTo(parent.top)
                    // Let the background reach below the top of the header.
                    bottom.linkTo(header.top, margin = -FenixSizingTheme.shapeSizeAction09)
                    width = Dimension.matchParent
                }
        ) {
            if (headerData.isPlus) {
                ProfilePlusBackground()
            }
        }

        // The top margin sets the header's offset inside the layout. Linking the bottom to the
        // parent lets the ConstraintLayout grow to fit the row. IntrinsicSize.Min gives the avatar
        // and text column one shared minimum height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(end = FenixSizingTheme.spacing32)
                .constrainAs(header) {
                    top.linkTo(parent.top, margin = FenixSizingTheme.spacing32)
                    bottom.linkTo(parent.bottom)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall)
        ) {
            UserProfileAvatar(
                imageUrl = headerData.avatarUrl,
                onClick = onAvatarClick
            )

            // A weight with fill = false lets the column shrink when the name or subtitle is long,
            // so their one-line ellipsis takes effect. A short column is not stretched to the
            // remaining width.
            Column(
                modifier = Modifier.weight(1f, fill = false),
                horizontalAlignment = Alignment.Start
            ) {
                val userName = headerData.userName
                UserName(userName)

                FenixText(
                    text = headerData.subtitle,
                    typography = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                    color = FenixColorTheme.textColorTertiary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The spacer sits inside the same check, so the gap exists only when the tag is
                // shown.
                if(headerData.isPlus) {
                    Spacer(modifier = Modifier.height(FenixSizingTheme.spacing02))
                    PlusIcon()
                }
            }
        }
    }
}

@Composable
fun PlusIcon() {
    Image(
        painter = painterResource(id = MyAccountResourceIds.tag_plus),
        contentDescription = ""
    )
}

/**
 * Fills whatever box it is placed in with the secondary surface colour. The cropped illustration
 * is drawn on top at the Box's default top-start alignment.
 */
@Composable
fun ProfilePlusBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FenixColorTheme.shapeColorSurfaceSecondary)
    ) {
        Image(
            painter = painterResource(id = MyAccountResourceIds.user_profile_plot_user_plus),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The weight with fill = false lets the name give up width to its siblings and cut off with an
 * ellipsis after one line, rather than overflowing the row.
 */
@Composable
fun UserName(userName: String) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04)
    ) {
        FenixText(
            modifier = Modifier.weight(1f, fill = false),
            text = userName,
            typography = FenixTypographyTheme.fontHeadlineHighcontrastMedium,
            color = FenixColorTheme.textColorPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

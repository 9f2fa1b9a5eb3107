/*
 * Renders a 148 dp chat entry card: a logo image at top left, a tag and a header stacked to its
 * right, and a full-width input row pinned to the bottom. ChatAccessComposable turns the string
 * inputs into a surface colour and a tag state, then places each child through ConstraintLayout
 * references. The bottom row is drawn by ChatInput, which receives the onClick callback, so only
 * that row reacts to taps.
 */
package com.renretix.home_ui_components.components.chataccess.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.renretix.R
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

@Suppress("LongMethod", "LongParameterList")
@Composable
fun ChatAccessComposable(
    surfaceColor: String?,
    placeHolderSpecs: ChatAccessText,
    tagText: String,
    tagStyle: String?,
    headerSpecs: ChatAccessText,
    imageUrl: String?,
    onClick: () -> Unit,
) {
    // A null surfaceColor uses the default light hex colour, but a non-null string that parseColor
    // cannot read throws rather than falling back.
    Surface(
        modifier = Modifier
            .height(148.dp),
        color = surfaceColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color(android.graphics.Color.parseColor("#F1FCFF"))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(16.dp),
        ) {
            // Each reference is bound by exactly one constrainAs below; the tag and header
            // positions are relative to the logo and tag references.
            val (inputRef, logoRef, tagRef, headerRef) = createRefs()
            // Unknown or missing tag styles fall back to the loud state
            val tagStateEnum = TagStyle.State.values().find { it.name.equals(tagStyle, ignoreCase = true) } ?: TagStyle.State.loud

            // The drawable shows both when imageUrl is null (fallback) and when loading fails
            // (error), so the 72 dp slot is never left empty.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                fallback = painterResource(R.drawable.robotchat_access),
                error = painterResource(R.drawable.robotchat_access),
                modifier = Modifier
                    .constrainAs(logoRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .size(72.dp),
                contentScale = ContentScale.FillWidth,
            )

            // The tag has no vertical link, so it sits at the parent's top; its 12 dp top padding
            // is part of its bounds, which lowers the header that follows.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 12.dp)
                    .constrainAs(tagRef) {
                        start.linkTo(logoRef.end)
                    },
            ) {
                FenixTag(
                    text = tagText,
                    state = tagStateEnum,
                    sizes = TagSizes.small,
                )
            }

            FenixText(
                text = headerSpecs.text,
                style = headerSpecs.style,
                color = headerSpecs.color,
                modifier = Modifier
                    .constrainAs(headerRef) {
                        // The header hangs under the tag and aligns with the tag's start, which is
                        // the logo's end, so its own 20 dp start padding lines it up with the tag
                        // text.
                        top.linkTo(tagRef.bottom)
                        start.linkTo(tagRef.start)
                    }
                    .padding(start = 20.dp, top = 4.dp),
            )

            // Only the bottom edge is linked, so fillMaxWidth inside ChatInput sets the row's
            // horizontal extent.
            ChatInput(
                placeHolderSpec = placeHolderSpecs,
                modifier = Modifier.constrainAs(inputRef) {
                    bottom.linkTo(parent.bottom)
                },
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun ChatInput(
    placeHolderSpec: ChatAccessText,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // clickable is applied last, so the tappable area covers the whole 48 dp rounded row, padding
    // included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(
                1.dp,
                FenixColorTheme.shapeColorStrokeActionEnabledDefault,
                RoundedCornerShape(8.dp),
            )
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all width left after the icon, so a long placeholder is cut to
        // one ellipsized line while the icon stays at the end.
        FenixText(
            text = placeHolderSpec.text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            style = placeHolderSpec.style,
            color = placeHolderSpec.color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // ContentScale.None draws the icon at its intrinsic size, and the placeholder text is
        // reused as its accessibility description.
        Image(
            painter = painterResource(R.drawable.ic_chat_access_input),
            contentDescription = placeHolderSpec.text,
            modifier = Modifier.padding(end = 16.dp),
            contentScale = ContentScale.None,
        )
    }
}

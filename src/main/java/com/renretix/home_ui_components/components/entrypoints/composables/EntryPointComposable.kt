/*
 * Draws a tappable tile whose colours, shape, proportions and title width come from
 * EntryPointSpecs. EntryPoint picks the background colour, wraps everything in a Surface with an
 * optional shadow and a ripple click, then places a title and an image with a ConstraintLayout.
 * The layout rules come from constraints, which refers to the children by the ids "title" and
 * "image". Title and Asset must tag their content with those same ids, or the rules do not reach
 * them. Asset composes nothing when its url is null, and Title composes nothing when its title is
 * null.
 */
package com.renretix.home_ui_components.components.entrypoints.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage

import com.renretix.home_ui_components.components.core.composables.AutosizingText
import com.renretix.home_ui_components.components.entrypoints.dto.EntryPointStyle
import com.renretix.home_ui_components.components.extensions.shadow

import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.PeyaFontTheme
import com.renretix.home_ui_components.components.core.dto.TextContent
import com.renretix.home_ui_components.mappers.toTextColor

@Composable
fun EntryPoint(
    modifier: Modifier = Modifier,
    specs: EntryPointSpecs,
    title: TextContent?,
    backgroundColor: String?,
    imageUrl: String?,
    style: EntryPointStyle?,
    onClick: () -> Unit,
) {
    // A null or unparseable colour string falls back to
    // specs.backgroundColor.
    val updatedBackground = backgroundColor?.let { background ->
        runCatching { Color(android.graphics.Color.parseColor(background)) }.getOrNull()
    } ?: specs.backgroundColor

    Surface(
        modifier =
        modifier
            .aspectRatio(specs.aspectRatio)
            .let {
                    // This parameter shadows the outer modifier and holds the chain after
                    // aspectRatio. The shadow therefore sits between the sizing and the click
                    // handling, and only the SHADED style adds it; a null or any other style
                    // leaves the chain unchanged.
                    modifier ->
                if (style == EntryPointStyle.SHADED) {
                    modifier.shadow(color = specs.shadowColor, borderRadius = 4.dp, blurRadius = 8.dp)
                } else {
                    modifier
                }
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, color = specs.rippleColor),
                onClick = { onClick() },
            ),
        color = updatedBackground,
        shape = specs.shape,
        elevation = 0.dp,
    ) {
        val cs = constraints(
            specs = specs,
            imageLayoutId = "image",
            titleLayoutId = "title",
        )

        ConstraintLayout(
            constraintSet = cs,
            modifier = Modifier,
        ) {
            // A null title becomes an empty string, so Title's null check does not hide it here.
            // If toTextColor yields null, the theme's primary text colour is used.
            Title(
                title = title?.text ?: "",
                modifier = specs.titleModifier,
                layoutId = "title",
                color = title?.color.toTextColor() ?: FenixColorTheme.textColorPrimary,
            )

            Asset(
                url = imageUrl,
                assetRatio = specs.assetRatio,
                layoutId = "image",
            )
        }
    }
}

@Composable
fun Asset(
    url: String?,
    assetRatio: Float,
    layoutId: String,
) {
    // With a null url no image is composed, so the layout holds only the title.
    if (url != null) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
                .aspectRatio(assetRatio)
                .layoutId(layoutId),
        )
    }
}

@Composable
fun Title(
    title: String?,
    modifier: Modifier,
    layoutId: String,
    color: Color,
) {
    if (title != null) {
        AutosizingText(
            text = title,
            modifier = modifier.layoutId(layoutId),
            color = color,
            minFontSize = 12.sp,
            fontFamily = PeyaFontTheme.primaryBold,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            maxLines = if (title.contains(" ")) 2 else 1,
        )
    }
}

private fun constraints(
    specs: EntryPointSpecs,
    imageLayoutId: Any,
    titleLayoutId: Any,
): ConstraintSet {
    return ConstraintSet {
        // The image reference is created first so that the title's end can link to image.start
        // before the image itself is constrained.
        val image = createRefFor(imageLayoutId)

        createRefFor(titleLayoutId).also { title ->
            constrain(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)

                // The title stops at the image unless the specs let it span the full width.
                val ref =
                    if (!specs.titleOverlapsImage) {
                        image.start
                    } else {
                        parent.end
                    }

                end.linkTo(ref)

                // The title's width runs exactly from the parent's start to whichever end anchor
                // was chosen above.
                width = Dimension.fillToConstraints
            }
        }

        image.also {
            constrain(image) {
                // A bias of 1f on both axes pins the image to the bottom-end corner whenever it is
                // smaller than the parent.
                linkTo(
                    start = parent.start,
                    top = parent.top,
                    end = parent.end,
                    bottom = parent.bottom,
                    horizontalBias = 1f,
                    verticalBias = 1f,
                )
            }
        }
    }
}

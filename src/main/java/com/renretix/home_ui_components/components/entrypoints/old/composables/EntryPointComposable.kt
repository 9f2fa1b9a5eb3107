/*
 * Draws a clickable tile with a background color, a bold title and an optional image, placed by a
 * ConstraintLayout. EntryPoint picks the background color, sizes the tile to the spec aspect
 * ratio, adds a shadow only for the SHADED style, and wraps the content in a Surface with a
 * bounded ripple. Title and Asset tag their content with layout ids, and constraints() binds those
 * same ids to its references. A null image URL draws nothing, while a missing title reaches Title
 * as an empty string.
 */
package com.renretix.home_ui_components.components.entrypoints.old.composables

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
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

import coil.compose.AsyncImage

import colors.TextColorMapper

import com.renretix.home_ui_components.components.core.composables.AutosizingText
import com.renretix.home_ui_components.components.entrypoints.old.dto.EntryPointStyle
import com.renretix.home_ui_components.components.extensions.shadow

import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.Dimension

import models.TitleModel

import theme.Fonts
import theme.TextColors

@Composable
fun Asset(url: String?, assetRatio: Float, layoutId: String) {
    url?.let {
        // After fillMaxWidth, aspectRatio sets the height to width divided by assetRatio, so a
        // 100dp width with ratio 2f gives a 50dp image.
        AsyncImage(
            model = it,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(assetRatio)
                .layoutId(layoutId)
        )
    }
}

@Composable
fun Title(title: String?, modifier: Modifier, layoutId: String, color: Color) {
    // Only a null title is skipped here, because EntryPoint passes an empty string instead of
    // null, so that path always draws text.
    title?.let {
        AutosizingText(
            text = it,
            modifier = modifier.layoutId(layoutId),
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Fonts.defaultFontFamily(),
            lineHeight = 14.sp,
            // Titles with more than one word may wrap onto a second line
            maxLines = if (it.contains(" ")) 2 else 1
        )
    }
}

@Suppress("LongMethod")
@Composable
fun EntryPoint(
    modifier: Modifier = Modifier,
    specs: EntryPointSpecs,
    title: TitleModel?,
    backgroundColor: String?,
    imageUrl: String?,
    style: EntryPointStyle?,
    onClick: () -> Unit
) {
    // A null color string, or one AndroidColor.parseColor cannot read, falls back to the spec
    // color.
    val backgroundColor: Color =
        backgroundColor?.let { runCatching { Color(AndroidColor.parseColor(it)) }.getOrNull() } ?: specs.backgroundColor
    val backgroundShape = specs.shape

    val entryPointModifier = modifier
        .aspectRatio(specs.aspectRatio)
        .let {
            // Any other style, including null, leaves the modifier unchanged with no shadow.
            if (style == EntryPointStyle.SHADED) {
                it.shadow(
                    color = specs.shadowColor,
                    borderRadius = 4.dp,
                    blurRadius = 8.dp
                )
            } else {
                it
            }
        }
    // remember keeps one interaction source across recompositions, so a press in progress keeps
    // its ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(bounded = true, color = specs.rippleColor)
    Surface(
        modifier = entryPointModifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = { onClick() }
        ),
        shape = backgroundShape,
        color = backgroundColor,
        elevation = 0.dp
    ) {
        // The id strings passed here must match the ones given to Title and Asset, or their
        // content is not placed by these constraints.
        ConstraintLayout(constraints("image", "title", specs)) {
            // The text color comes from the mapped fontColor and falls back to the theme default
            // when the title or its mapping is null.
            Title(
                title?.text ?: "",
                specs.titleModifier,
                "title",
                TextColorMapper.toTextColor(title?.fontColor)?.value ?: TextColors.defaultTextColor()
            )
            Asset(imageUrl, specs.assetRatio, "image")
        }
    }
}

private fun constraints(imageLayoutId: Any, titleLayoutId: Any, specs: EntryPointSpecs): ConstraintSet =
    ConstraintSet {
        // The image reference is made first because the title's end may be linked to the image's
        // start.
        val image = createRefFor(imageLayoutId)
        constrain(createRefFor(titleLayoutId)) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // A squared entry point lets the title span the whole width; otherwise it stops at the image
            val titleBarrier = if (specs.isEntryPointSquared) parent.end else image.start
            end.linkTo(titleBarrier)
            // fillToConstraints sets the title width to the span between parent.start and the
            // chosen end, so the autosizing text fits that span.
            width = Dimension.fillToConstraints
        }
        constrain(image) {
            // Image sits in the bottom-end corner
            linkTo(
                start = parent.start,
                top = parent.top,
                end = parent.end,
                bottom = parent.bottom,
                horizontalBias = 1f,
                verticalBias = 1f
            )
        }
    }

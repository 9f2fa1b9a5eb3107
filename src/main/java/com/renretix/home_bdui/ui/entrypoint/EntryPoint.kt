/*
 * Draws one entry-point tile from an EntryPointContent: a fixed-ratio bordered box holding a card,
 * with a title and an image placed by a ConstraintLayout, and an optional tag drawn over the
 * top-left corner. EntryPoint reads every size, shape and color from the content's specs and
 * passes those specs to constraints, which decides whether the title sits beside the image or
 * spans the full width. Title and Asset tag their views with layout ids that must match the ids
 * given to constraints. The preview functions render each spec at a fixed width.
 */
package com.renretix.home_bdui.ui.entrypoint

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.renretix.baseui.extensions.load
import com.renretix.core.backendframework.ui.compose.PeYaTag
import com.renretix.core.backendframework.ui.theme.SegmaFamily as segmaFamily
import com.renretix.home_bdui.services.dtos.EntryPointContent
import com.renretix.home_ui_components.components.core.composables.AutosizingText
import com.renretix.home_bdui.ui.theme.entryPointLabelColor
import com.renretix.home_bdui.view.components.EntryPointSpecs
import com.renretix.home_bdui.view.components.DefaultEntryPointSpecs as defaultEntryPointSpecs

/**
 * The tile fills the width it is given and takes its height from specs.containerRatio, so callers
 * control its size only through width.
 */
@Composable
fun EntryPoint(entryPoint: EntryPointContent) {
    // Inside this block, containerRatio, border, shape, backgroundColor, labelModifier and
    // assetRatio resolve on the specs, and this@with hands the same specs to constraints.
    with(entryPoint.specs) {
        // aspectRatio is width over height, so a ratio of 2 on a 210dp width gives a 105dp-tall
        // tile.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(containerRatio)
                .border(border, shape),
            contentAlignment = Alignment.TopStart
        ) {
            // The card has zero elevation and a transparent background, so what shows inside the
            // border is the ConstraintLayout's backgroundColor, shaped by the same shape.
            Card(
                Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.Transparent,
                        shape = shape
                    ),
                shape = shape,
                elevation = 0.dp
            ) {
                // The "image" and "title" ids here must equal the layoutId values passed to Asset
                // and Title below, or those children get no constraints.
                ConstraintLayout(
                    constraints("image", "title", this@with),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = backgroundColor)
                ) {
                    Title(entryPoint.title, labelModifier, "title")
                    Asset(entryPoint.image, assetRatio, "image")
                }
            }
            // The tag is emitted after the card, so it draws on top of it, and the negative offset
            // moves it 4dp up and left from the box's top-start corner.
            entryPoint.tag?.let {
                PeYaTag(
                    text = it.text,
                    style = it.style,
                    icon = it.icon,
                    modifier = Modifier.offset(x = (-4).dp, y = (-4).dp)
                )
            }
        }
    }
}

/**
 * With a null title nothing is emitted, and the "title" constraint then matches no child.
 */
@Composable
fun Title(text: String?, modifier: Modifier, layoutId: String) {
    if (text == null) return
    // Text with a space may wrap to two lines, as in "Demo Shop", while a single word such as
    // "Restaurant123456" stays on one line, and the font size stays between 12 and 14sp.
    AutosizingText(
        modifier = modifier.layoutId(layoutId),
        color = entryPointLabelColor,
        text = text,
        minFontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = segmaFamily,
        maxFontSize = 14.sp,
        maxLines = if (text.contains(" ")) 2 else 1
    )
}

/**
 * The ImageView keeps the given aspect ratio and loads alt as its image source through the load
 * extension.
 */
@Composable
fun Asset(alt: String?, ratio: Float, layoutId: String) {
    AndroidView(modifier = Modifier
        .wrapContentSize()
        .aspectRatio(ratio)
        .layoutId(layoutId),
        factory = { context ->
            ImageView(context).apply {
                // The factory runs once when the view is created; the image is loaded in update so
                // each new value of alt is shown.
                setBackgroundColor(0x3700B3)
            }
        },
        update = { view -> view.load(alt) }
    )
}

// The title fills the space left of the image, or the full width when the layout is vertical.
private fun constraints(imageId: Any, titleId: Any, specs: EntryPointSpecs = defaultEntryPointSpecs): ConstraintSet =
    ConstraintSet {
        // The image reference is created before the title's constraints so that the title's end
        // can link to the image's start.
        val img = createRefFor(imageId)
        constrain(createRefFor(titleId)) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            if (!specs.isVertical)
                end.linkTo(img.start)
            else
                end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
        // A bias of 1 on both axes pins the image to the bottom-end corner of the tile.
        constrain(img) {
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

/**
 * Each preview wraps EntryPoint in a fixed-width Box, because the tile fills the available width
 * and derives its height from the spec's ratio.
 */
@Composable
@Preview(showBackground = true)
fun SquareLargePreview() {
    Box(modifier = Modifier.width(154.dp)) {
        EntryPoint(
            EntryPointContent(
                specs = EntryPointSpecs.SquareLarge,
                image = "",
            ).also { it.title = "Tiendas" }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun SquareSmallPreview() {
    Box(modifier = Modifier.width(98.dp)) {
        EntryPoint(
            EntryPointContent(
                specs = EntryPointSpecs.SquareSmall,
                image = "",
            ).also { it.title = "Envíos" }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun VerticalLargePreview() {
    Box(modifier = Modifier.width(98.dp)) {
        EntryPoint(
            EntryPointContent(
                specs = EntryPointSpecs.VerticalLarge,
                image = "",
            ).also { it.title = "Restaurant123456" }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun HorizontalLargePreview() {
    Box(modifier = Modifier.width(210.dp)) {
        EntryPoint(
            EntryPointContent(
                specs = EntryPointSpecs.HorizontalLarge,
                image = "",
            ).also { it.title = "Demo Shop" }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun HorizontalFullPreview() {
    Box(modifier = Modifier.width(320.dp)) {
        EntryPoint(
            EntryPointContent(
                specs = EntryPointSpecs.HorizontalFull,
                image = "",
            ).also { it.title = "Restaurantes" }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun QuiltedPreview() {
    Box(modifier = Modifier.width(134.dp)) {
        EntryPoint(
            EntryPointContent(
                specs = EntryPointSpecs.Quilted,
                image = "",
            ).also { it.title = "Bebidas" }
        )
    }
}

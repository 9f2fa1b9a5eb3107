/*
 * Draws a placeholder cart screen made of fixed-size blocks taken from FenixSizingTheme, for use
 * before any real cart content is shown. CartSkeleton stacks a header, a body and a footer inside
 * Skeleton(true). The body holds one vendor row and three item rows, each item followed by a
 * divider. HeaderSkeleton wraps its back button in Skeleton(false). The only input is onEvent,
 * which CartSkeleton passes down to HeaderSkeleton, and nothing here holds state.
 */
package com.renretix.cart_x.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent as FooterEvent

/**
 * Lays out one cart item row. A square thumbnail block sits at the start, and a column beside it
 * holds two rows, each with one block at the start and one at the far end.
 */
@Composable
fun CartItemSkeleton() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = FenixSizingTheme.size01),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Imagen miniatura
        SkeletonShapeBox(
            modifier = Modifier.padding(end = FenixSizingTheme.size02),
            width = FenixSizingTheme.size12,
            height = FenixSizingTheme.size12
        )

        // Información del item
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FenixSizingTheme.size02),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Título del producto
                SkeletonShapeBox(
                    width = FenixSizingTheme.size42,
                    height = FenixSizingTheme.size05,
                )
                // The weighted spacer takes all the width the two blocks leave over, which pushes
                // the second block to the right edge. Without it, both blocks would sit side by
                // side at the start.
                Spacer(Modifier.weight(1F))

                SkeletonShapeBox(
                    width = FenixSizingTheme.size12,
                    height = FenixSizingTheme.size05,
                )
            }

            // Descripción y precio
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SkeletonShapeBox(
                    width = FenixSizingTheme.size27,
                    height = FenixSizingTheme.size04,
                )
                Spacer(Modifier.weight(1F))

                // Precio
                SkeletonShapeBox(
                    width = FenixSizingTheme.size20,
                    height = FenixSizingTheme.size05,
                )
            }
        } // Columna de información
    }
}


/**
 * Builds the whole placeholder screen. The Column order fixes the header at the top and the footer
 * last, with a size05 gap under the header.
 */
@Composable
fun CartSkeleton(
    onEvent: (FooterEvent) -> Unit
) {
    Skeleton(true) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderSkeleton(
                onEvent = onEvent
            )

            Spacer(Modifier.height(FenixSizingTheme.size05))

            // The weight makes the body take whatever height the header, the spacer and the footer
            // leave over. When the parent gives a bounded height, this pushes the footer to the
            // bottom.
            BodySkeleton(
                modifier = Modifier.weight(1f)
            )

            FooterSkeleton()
        } // Columna principal
    }
}

/**
 * Draws one placeholder block as a FenixText whose size is set entirely by modifiers, not by its
 * text. Every block gets a fixed height. A null width makes the block fill the available width,
 * while a given width fixes it, so width size12 with height size12 gives a square.
 */
@Composable
fun SkeletonShapeBox(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp,
) {
    FenixText(
        modifier = modifier
            .then(if (width == null) Modifier.fillMaxWidth() else Modifier.width(width))
            .height(height),
        text = "",
        style = LocalTypographyTheme.current.textBaseLarge,
        color = LocalColorTheme.current.textColorPrimary,
        maxLines = 1
    )
}

/**
 * Draws the vendor row: a size08 square at the start, then two stacked line blocks of widths
 * size25 and size22, separated by size01 padding.
 */
@Composable
fun VendorHeaderSkeleton() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Imagen del vendor
        SkeletonShapeBox(
            modifier = Modifier.padding(end = FenixSizingTheme.size01),
            width = FenixSizingTheme.size08,
            height = FenixSizingTheme.size08
        )

        // Información del vendor
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonShapeBox(
                modifier = Modifier.padding(bottom = FenixSizingTheme.size01),
                width = FenixSizingTheme.size25,
                height = FenixSizingTheme.size05
            )

            SkeletonShapeBox(
                width = FenixSizingTheme.size22,
                height = FenixSizingTheme.size04
            )

        } // Columna del vendor
    }

}

/**
 * Stacks the vendor row, a size05 gap and three item placeholders. A divider follows each item,
 * including the last one. The caller's modifier is applied before the horizontal padding, so the
 * weight set by CartSkeleton still reaches this Column.
 */
@Composable
fun BodySkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = FenixSizingTheme.spacing08),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Fila de Vendor Skeleton
        VendorHeaderSkeleton()

        Spacer(Modifier.height(FenixSizingTheme.size05))

        // Product List Skeleton
        CartItemSkeleton()

        HorizontalDivider(
            modifier = Modifier.padding(vertical = FenixSizingTheme.spacing08),
            color = FenixColorTheme.shapeColorStrokePrimary
        )

        // Product List Skeleton
        CartItemSkeleton()

        HorizontalDivider(
            modifier = Modifier.padding(vertical = FenixSizingTheme.spacing08),
            color = FenixColorTheme.shapeColorStrokePrimary
        )

        // Product List Skeleton
        CartItemSkeleton()

        HorizontalDivider(
            modifier = Modifier.padding(vertical = FenixSizingTheme.spacing08),
            color = FenixColorTheme.shapeColorStrokePrimary
        )

    } // Columna del contenido
}


/**
 * Draws the footer as a row with blocks at opposite ends, then a size04 gap, then a full-width
 * block of height size12. The padding sits at the sides and bottom only.
 */
@Composable
fun FooterSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = FenixSizingTheme.spacing08)
            .padding(bottom = FenixSizingTheme.spacing06),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the size22 block at the start and the size18 block at the end, with
        // all the spare width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            SkeletonShapeBox(
                width = FenixSizingTheme.size22,
                height = FenixSizingTheme.size06
            )
            SkeletonShapeBox(
                width = FenixSizingTheme.size18,
                height = FenixSizingTheme.size06
            )
        }

        Spacer(Modifier.height(FenixSizingTheme.size04))

        // No width is passed, so SkeletonShapeBox fills the width here as well.
        SkeletonShapeBox(
            modifier = Modifier.fillMaxWidth(),
            height = FenixSizingTheme.size12
        )

    } // Columna del footer
}

/**
 * Overlays two children in one Box, with vertical padding spacing06. The back button is aligned to
 * the centre-start, and a title block sits in the centre, so the title stays centred on the full
 * width whatever the button's size.
 */
@Composable
fun HeaderSkeleton(
    onEvent: (FooterEvent) -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = FenixSizingTheme.spacing06),
        contentAlignment = Alignment.TopStart,
    ) {
        // Botón de volver, sin efecto skeleton
        Skeleton(false) {
            // Pressing the button sends BackClicked(true) through onEvent. This is the only event
            // any function here emits.
            FenixIconButton(
                icon = LocalIconTheme.current.icon_arrowleft_outline,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = FenixSizingTheme.spacing02),
                style = IconButtonStyle.iconButtonSecondaryLarge(),
                onClick = {
                    onEvent(
                        FooterEvent.BackClicked(true)
                    )
                },
                enabled = true,
            )
        }
        // Aligned to the Box centre and drawn after the button, so it appears above the button
        // wherever the two overlap.
        SkeletonShapeBox(
            modifier = Modifier.align(Alignment.Center),
            width = FenixSizingTheme.size29,
            height = FenixSizingTheme.size04,
        )
    } // Fin del header
}

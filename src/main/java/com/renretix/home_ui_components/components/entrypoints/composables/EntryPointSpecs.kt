package com.renretix.home_ui_components.components.entrypoints.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Layout variants of a home entry point card (the server's "type"): the card's width over height
 * ([aspectRatio]), its image's ([assetRatio]), where the title sits and whether it may run over the
 * image's width (vertical cards put the image below the title).
 */
sealed class EntryPointSpecs(
    val aspectRatio: Float,
    val assetRatio: Float,
    val titleOverlapsImage: Boolean,
    private val titleTop: Int,
) {
    val backgroundColor: Color get() = FenixColorTheme.shapeColorSurfaceSecondary
    val shadowColor: Color get() = Color.Black.copy(alpha = 0.12f)
    val rippleColor: Color get() = Color.Black.copy(alpha = 0.08f)
    val shape: Shape = RoundedCornerShape(8.dp)
    val titleModifier: Modifier get() = Modifier.padding(start = 8.dp, top = titleTop.dp, end = 8.dp, bottom = 8.dp)

    object Quilted : EntryPointSpecs(67f / 37f, 67f / 26f, true, 8)
    object HorizontalLarge : EntryPointSpecs(105f / 46f, 49f / 46f, false, 24)
    object HorizontalFull : EntryPointSpecs(80f / 23f, 50f / 23f, false, 24)
    object VerticalLarge : EntryPointSpecs(160f / 320f, 49f / 68f, true, 24)
    object SquareSmall : EntryPointSpecs(49f / 46f, 28f / 16f, true, 8)
    object SquareLarge : EntryPointSpecs(55f / 70f, 77f / 68f, true, 24)
}

/**
 * The specs of an entry point whose type is missing or unknown.
 */
fun defaultEntryPointSpecs(): EntryPointSpecs = EntryPointSpecs.SquareSmall

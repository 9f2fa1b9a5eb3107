/*
 * Maps a layout code string to one of six fixed presets for an entry-point tile: background
 * colour, orientation, label padding, border, a container aspect ratio and an asset aspect ratio.
 * Callers pass the code to getOrDefault, which lowercases it and picks a preset, falling back to
 * DefaultEntryPointSpecs (HorizontalFull) for null or unknown codes. Each preset is a singleton
 * object whose properties are getters, so a new Modifier and BorderStroke are built on every read.
 * Only shape is stored once in the base class and shared by all presets.
 */
package com.renretix.home_bdui.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.renretix.home_bdui.ui.theme.entryPointQuiltedBackground
import com.renretix.home_bdui.ui.theme.entryPointStandardBackground
import com.renretix.home_bdui.ui.theme.innerBorder

/**
 * Sealed, so the six objects below are the only subtypes and a when over EntryPointSpecs can be
 * exhaustive without an else branch.
 */
sealed class EntryPointSpecs {
    abstract val backgroundColor: Color
    abstract val isVertical: Boolean
    abstract val labelModifier: Modifier
    abstract val border: BorderStroke
    abstract val containerRatio: Float
    abstract val assetRatio: Float
    /**
     * Not abstract or open, so no preset can change it; every tile gets the same 8dp rounded
     * corners.
     */
    val shape: Shape = RoundedCornerShape(8.dp)

    object Quilted : EntryPointSpecs() {
        override val backgroundColor get() = entryPointQuiltedBackground
        override val isVertical get() = true
        override val labelModifier get() = Modifier.padding(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = 8.dp
        )

        // Quilted is the only preset with a 1dp border; the other five use the same colour at 0dp
        // width.
        override val border get() = BorderStroke(1.dp, innerBorder)
        // 67/37 is about 1.81, while the asset ratio 67/26 is about 2.58, so the asset is
        // proportionally wider than its container here.
        override val containerRatio: Float get() = 67f / 37f

        override val assetRatio: Float get() = 67f / 26f
    }

    object HorizontalLarge : EntryPointSpecs() {
        override val backgroundColor get() = entryPointStandardBackground
        /**
         * Only the two Horizontal presets report false; the other four are vertical.
         */
        override val isVertical get() = false // Horizontal
        override val labelModifier get() = Modifier.padding(
            start = 8.dp,
            top = 24.dp,
            end = 12.dp,
            bottom = 8.dp
        )
        override val border get() = BorderStroke(0.dp, innerBorder)
        override val containerRatio: Float get() = 105f / 46f

        override val assetRatio: Float get() = 49f / 46f
    }

    object HorizontalFull : EntryPointSpecs() {
        override val backgroundColor get() = entryPointStandardBackground
        override val isVertical get() = false // Horizontal
        override val labelModifier get() = Modifier.padding(
            start = 8.dp,
            top = 24.dp,
            end = 12.dp,
            bottom = 8.dp
        )
        override val border get() = BorderStroke(0.dp, innerBorder)

        /**
         * 80/23 is about 3.48, the largest container ratio of the six presets.
         */
        override val containerRatio: Float get() = 80f / 23f

        override val assetRatio: Float get() = 50f / 23f
    }

    object VerticalLarge : EntryPointSpecs() {
        override val backgroundColor get() = entryPointStandardBackground
        override val isVertical get() = true
        override val labelModifier get() = Modifier.padding(
            start = 8.dp,
            top = 24.dp,
            end = 8.dp,
            bottom = 8.dp
        )
        override val border get() = BorderStroke(0.dp, innerBorder)

        /**
         * 160/320 is 0.5, the smallest container ratio of the six; SquareLarge at 55/70 (about
         * 0.79) is the only other one below 1.
         */
        override val containerRatio: Float get() = 160f / 320f

        override val assetRatio: Float get() = 49f / 68f
    }

    object SquareSmall : EntryPointSpecs() {
        override val backgroundColor get() = entryPointStandardBackground
        override val isVertical get() = true
        override val labelModifier get() = Modifier.padding(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = 8.dp
        )
        override val border get() = BorderStroke(0.dp, innerBorder)

        override val containerRatio: Float get() = 49f / 46f

        /**
         * 28/16 is 1.75, larger than this preset's container ratio of 49/46 (about 1.07).
         */
        override val assetRatio: Float get() = 28f / 16f
    }

    object SquareLarge : EntryPointSpecs() {
        override val backgroundColor get() = entryPointStandardBackground
        override val isVertical get() = true
        override val labelModifier get() = Modifier.padding(
            start = 8.dp,
            top = 24.dp,
            end = 8.dp,
            bottom = 8.dp
        )
        override val border get() = BorderStroke(0.dp, innerBorder)

        override val containerRatio: Float get() = 55f / 70f

        override val assetRatio: Float get() = 77f / 68f
    }

    companion object {
        /**
         * Never returns null; a null code skips lowercase through the safe call and reaches the
         * else branch.
         */
        fun getOrDefault(code: String?): EntryPointSpecs {
            // Lowercasing makes matching case-insensitive, e.g. "Square_Large" becomes
            // "square_large" and selects SquareLarge; "large", "medium" and "small" are aliases
            // for VerticalLarge, HorizontalLarge and SquareSmall.
            return when (code?.lowercase()) {
                "quilted" -> Quilted
                "large", "vertical_large" -> VerticalLarge
                "horizontal_large", "medium" -> HorizontalLarge
                "horizontal_full" -> HorizontalFull
                "small", "square_small" -> SquareSmall
                "square_large" -> SquareLarge
                else -> DefaultEntryPointSpecs
            }
        }
    }
}

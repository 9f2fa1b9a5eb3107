/*
 * Maps each carousel card action state to a partial style whose only explicit field is a theme
 * shape color. The when has no else, so a new State entry breaks compilation until it gets a
 * branch here.
 */
package com.renretix.fenix.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

internal object CarouselCardActionDefaultStyleFactory : @Composable (
    CarouselCardActionStyle.State,
) -> PartialCarouselCardActionStyle {

    @Composable
    override fun invoke(
        state: CarouselCardActionStyle.State,
    ): PartialCarouselCardActionStyle =
        when (state) {
            // No arguments are passed, so every field keeps the constructor's default value.
            CarouselCardActionStyle.State.default -> PartialCarouselCardActionStyle()
            CarouselCardActionStyle.State.enabled -> PartialCarouselCardActionStyle(
                shapeColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
            )
            CarouselCardActionStyle.State.hover -> PartialCarouselCardActionStyle(
                shapeColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultHover,
            )
            CarouselCardActionStyle.State.pressed -> PartialCarouselCardActionStyle(
                shapeColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
            )
        }
}

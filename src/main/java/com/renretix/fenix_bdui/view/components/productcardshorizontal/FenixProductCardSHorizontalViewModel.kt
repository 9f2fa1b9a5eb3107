/*
 * Small horizontal product card view model; it shares ProductCardHorizontalViewModel and forwards
 * its screen state holder.
 */
package com.renretix.fenix_bdui.view.components.productcardshorizontal

import com.renretix.fenix_bdui.view.productcard.ProductCardHorizontalViewModel
import screenstate.ScreenStateHolder

internal class FenixProductCardSHorizontalViewModel(
    screenStateHolder: ScreenStateHolder,
) : ProductCardHorizontalViewModel(screenStateHolder)

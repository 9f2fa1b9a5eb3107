/*
 * Small vertical product card view model; it shares ProductCardVerticalViewModel and forwards its
 * screen state holder.
 */
package com.renretix.fenix_bdui.view.components.productcardsvertical

import com.renretix.fenix_bdui.view.productcard.ProductCardVerticalViewModel
import screenstate.ScreenStateHolder

internal class FenixProductCardSVerticalViewModel(
    screenStateHolder: ScreenStateHolder,
) : ProductCardVerticalViewModel(screenStateHolder)

/*
 * Large product card view model; it reuses ProductCardLargeViewModel and passes the screen state
 * holder straight through.
 */
package com.renretix.fenix_bdui.view.components.productcardl

import com.renretix.fenix_bdui.view.productcard.ProductCardLargeViewModel
import screenstate.ScreenStateHolder

internal class FenixProductCardLViewModel(
    screenStateHolder: ScreenStateHolder,
) : ProductCardLargeViewModel(screenStateHolder)

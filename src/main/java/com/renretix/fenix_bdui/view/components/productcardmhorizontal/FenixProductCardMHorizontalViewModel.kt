/*
 * Medium horizontal product card view model, reusing ProductCardHorizontalViewModel and forwarding
 * the screen state holder unchanged.
 */
package com.renretix.fenix_bdui.view.components.productcardmhorizontal

import com.renretix.fenix_bdui.view.productcard.ProductCardHorizontalViewModel
import screenstate.ScreenStateHolder

internal class FenixProductCardMHorizontalViewModel(
    screenStateHolder: ScreenStateHolder,
) : ProductCardHorizontalViewModel(screenStateHolder)

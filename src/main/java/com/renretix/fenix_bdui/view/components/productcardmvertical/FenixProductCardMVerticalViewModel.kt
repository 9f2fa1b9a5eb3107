/*
 * Medium vertical product card view model, reusing ProductCardVerticalViewModel and forwarding the
 * screen state holder unchanged.
 */
package com.renretix.fenix_bdui.view.components.productcardmvertical

import com.renretix.fenix_bdui.view.productcard.ProductCardVerticalViewModel
import screenstate.ScreenStateHolder

internal class FenixProductCardMVerticalViewModel(
    screenStateHolder: ScreenStateHolder,
) : ProductCardVerticalViewModel(screenStateHolder)

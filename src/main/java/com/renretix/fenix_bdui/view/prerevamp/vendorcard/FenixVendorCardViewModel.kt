/*
 * An AndroidX ViewModel for the vendor card that holds the screen state holder it is built with, a
 * nullable event handler and private string keys for shop and favourite events.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorcard

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import screenstate.ScreenStateHolder

/**
 * The constructor is internal, so only code in the same module can create this class.
 */
class FenixVendorCardViewModel internal constructor(
    private val screenState: ScreenStateHolder,
) : ViewModel() {

    private var eventHandler: EventHandler? = null

    /**
     * The companion is private, so these constants are visible only inside this class.
     */
    private companion object {
        @Deprecated("")
        const val EVENT_KEY_PREFIX = "shop-"

        @Deprecated("")
        const val SHOP_ID = "shopId"

        @Deprecated("")
        const val SHOP_IS_FAVORITE = "shopIsFavorite"

        @Deprecated("")
        const val FAVORITE_KEY = "isFavorite"

        @Deprecated("")
        const val FAVORITE_ACTION = "favoriteAction"

        @Deprecated("")
        const val NOT_SET = "(not set)"

        @Deprecated("")
        const val ADD_ACTION = "add"

        @Deprecated("")
        const val DELETE_ACTION = "delete"

        @Deprecated("")
        const val FAVORITE_COMPONENT_ACTION_ID = "favorite"
    }
}

package com.renretix.fenix_bdui.v2.stateholders.productcard

import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolder
import com.renretix.fenix_bdui.v2.stateholders.userinfo.MutableUserInfoStateHolder
import com.renretix.fenix_bdui.v2.stateholders.userinfo.UserInfoStateHolder

/** What a screen hands its product cards: the user, the octa states, and the age-validation flow. */
interface ProductCardStateHolder {
    val userInfo: UserInfoStateHolder

    fun getOctaStateHolder(): OctaStateHolder

    fun navigateToAgeValidation()
}

/** A card's action that the screen hears of (here: the age validation asked for). */
interface ProductCardListener {
    fun onAction()
}

/** The product cards' analytics of a screen that sends none. */
class ProductCardAnalytics

/**
 * The holder of a screen that provides none: its octa states, a user not known to be of age, and
 * [productCardListener] told when the age validation is asked for.
 */
class ProductCardStateHolderDefault(
    private val octaStateHolder: OctaStateHolder,
    val analytics: ProductCardAnalytics,
    private val productCardListener: ProductCardListener,
) : ProductCardStateHolder {
    override val userInfo: UserInfoStateHolder = MutableUserInfoStateHolder()

    override fun getOctaStateHolder(): OctaStateHolder = octaStateHolder

    override fun navigateToAgeValidation() = productCardListener.onAction()
}

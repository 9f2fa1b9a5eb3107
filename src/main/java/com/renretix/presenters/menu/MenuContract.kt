package com.renretix.presenters.menu

import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.managers.PizzaPizzaMenuManager
import com.renretix.managers.PizzaPizzaPromotionsManager
import com.renretix.models.models.shopping.Shop

/**
 * Pairs the shop menu's presenter and its screen.
 */
interface MenuContract {
    interface Presenter<T : BaseView> : PresenterContract<T> {
        /** The menu's load state, kept across the screen's restarts. */
        fun isFirstTimeLoaded(): Boolean
        fun setFirstTimeLoaded(value: Boolean)
        fun isItemsLoaded(): Boolean
        fun setItemsLoaded(value: Boolean)
        fun getMenuLoaded(): Boolean
        fun setMustInitializePickupMenu(mustInitializePickupMenu: Boolean)
        fun getShop(): Shop?
        fun getRubyEnabledStatus(): Boolean
        fun getPizzaPizzaMenuManager(): PizzaPizzaMenuManager?
        fun getPizzaPizzaPromotionsManager(): PizzaPizzaPromotionsManager?
    }

    interface View : BaseView
}

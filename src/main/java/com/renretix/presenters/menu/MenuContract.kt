package com.renretix.presenters.menu

import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView

/**
 * Pairs the shop menu's presenter and its screen.
 */
interface MenuContract {
    interface Presenter<T : BaseView> : PresenterContract<T>

    interface View : BaseView
}

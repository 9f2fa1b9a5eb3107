package com.renretix.baseui.deprecated.presenter

import com.renretix.baseui.deprecated.view.BaseView

/**
 * The presenter side of an MVP contract, bound to its view type. The screen hands itself to
 * [start] once it is ready; [dropView] is called when the screen is destroyed so the presenter
 * lets go of the view.
 */
interface PresenterContract<T : BaseView> {
    fun start(view: T) = Unit

    fun dropView() = Unit
}

/*
 * Splits host callbacks into toolbar and header sub-interfaces, with error and view-recreation
 * notices on the outer interface.
 */
package com.renretix.shoplist.ui.interaction

interface HomeActivityInteraction {
    interface ToolbarActions {
        fun setToolbarTitle(title: String?)
        fun scrollToTop()
        fun onCollapsedToolbar()
    }

    interface HeaderActions {
        fun openHeaderLocation()
    }

    fun onError()
    fun viewDestroyAndCreate()
}

/*
 * Declares three contracts for the home screen: Setup covers loading state, back handling,
 * scrolling and refresh enabling; View covers menu, toolbar, header line and error layout;
 * Location covers permission and location callbacks.
 */
package com.renretix.home_bdui.view.fragments

interface HomeInteraction {
    interface Setup {
        val isLoading: Boolean
        fun onBackPressed()
        fun smoothScrollTop()
        fun setRefreshEnabled(enabled: Boolean)
    }

    interface View {
        fun lockMenu(lock: Boolean)
        fun closeMenu()
        fun getErrorLayout(listener: android.view.View.OnClickListener): android.view.View
        val isRequestingPermissions: Boolean
        fun hideToolbar()
        fun showToolbar()
        fun toolbarBackground(resId: Int)
        fun showHeaderBottomLine(visibility: Int)
        fun updateNewsFeedIcon()
        fun loadMenu()
    }

    interface Location {
        fun requestingPermissions(): Boolean
        fun onLocationRequesting()
        fun onLocationChanged()
    }
}

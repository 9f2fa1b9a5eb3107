/*
 * Declares launcher callbacks: search-bar show and hide toggles, and a height update for the go-to
 * button.
 */
package com.renretix.shoplist.ui.interaction

interface LauncherFragmentInteraction {
    interface ToolbarPreviewFilterActions {
        fun hideSearchBar()
        fun showSearchBar()
    }

    fun updateHeightButtonGoTo(height: Int)
}

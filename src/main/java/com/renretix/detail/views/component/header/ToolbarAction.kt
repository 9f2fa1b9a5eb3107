/*
 * Maps toolbar menu item ids to actions, falling back to NONE when no id matches.
 */
package com.renretix.detail.views.component.header

import androidx.annotation.IdRes
import com.renretix.detail.R

enum class ToolbarAction(
    @IdRes
    internal val menuId: Int
){
    HOME(android.R.id.home),
    NONE(-1),

    SHARE(R.id.menu_share),
    FAVORITE(R.id.menu_favorite),
    INFO(R.id.menu_information);

    companion object {
        /**
         * Checks SHARE, FAVORITE, INFO and HOME in that order. Any id that none of them match
         * returns NONE.
         */
        fun getAction(@IdRes menuId: Int): ToolbarAction {
            return SHARE.byId(menuId) ?: return FAVORITE.byId(menuId) ?: INFO.byId(menuId)
            ?: HOME.byId(menuId) ?: NONE
        }
    }

    /**
     * Returns this constant only when its menuId equals the given id, and null otherwise.
     */
    private fun byId(id: Int) : ToolbarAction? {
        return if (menuId == id) this else null
    }
}

/*
 * Extends HeaderAction with callbacks for a search tap and for choosing a tab by its type.
 */
package com.renretix.detail.views.component.header.px.shelves

import com.renretix.detail.views.component.header.HeaderAction
import com.renretix.detail.views.component.header.groceries.TabTypes

interface PxHeaderAction : HeaderAction {
    fun onSearchTap()
    fun onTabSelected(tabTypes: TabTypes)
}

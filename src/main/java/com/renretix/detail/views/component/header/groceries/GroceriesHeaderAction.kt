package com.renretix.detail.views.component.header.groceries

import com.renretix.detail.views.component.header.px.shelves.PxHeaderAction

/**
 * What a groceries shop header reports: its toolbar items, a tap on its search bar, a tab chosen
 * and, in the local-search header, the text searched.
 */
interface GroceriesHeaderAction : PxHeaderAction {
    fun onSearchText(text: String)
}

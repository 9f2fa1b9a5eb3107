/*
 * Pairs a tab's string resource title with the TabTypes it represents.
 */
package com.renretix.detail.views.component.header.groceries

import androidx.annotation.StringRes

data class TabItem(
    @StringRes val title: Int,
    val types: TabTypes
)

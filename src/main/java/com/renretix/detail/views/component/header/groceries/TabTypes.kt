/*
 * The three kinds of tab the groceries header can show.
 */
package com.renretix.detail.views.component.header.groceries

enum class TabTypes {
    CATALOGS,
    SECTIONS,
    CATEGORIES
}

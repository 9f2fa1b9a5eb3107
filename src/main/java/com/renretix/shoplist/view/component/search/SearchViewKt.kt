/*
 * Builds a SearchView with no listener, then runs the configuration block on it.
 */
package com.renretix.shoplist.view.component.search

import android.view.ViewGroup

fun searchView(
    container: ViewGroup,
    builder: SearchView.() -> Unit = {}
): SearchView {
    val view = SearchView(container)
    view.builder()
    return view
}

/*
 * Creates a SearchView with no interaction and runs the builder on it, for example to call
 * addInteraction.
 */
package com.renretix.new_verticals_home.view.component.search

import android.view.ViewGroup

inline fun searchView(
    container: ViewGroup,
    builder: SearchView.() -> Unit = {},
): SearchView =
    SearchView(container).apply(builder)

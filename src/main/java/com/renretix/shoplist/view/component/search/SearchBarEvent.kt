/*
 * The two clicks from the search bar, passed to SearchViewModel.navigate.
 */
package com.renretix.shoplist.view.component.search

import com.renretix.alchemist.bus.ComponentEvent

sealed class SearchBarEvent : ComponentEvent {
    object Search : SearchBarEvent()
    object Filter : SearchBarEvent()
}

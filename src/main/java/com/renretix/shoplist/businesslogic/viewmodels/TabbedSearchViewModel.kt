package com.renretix.shoplist.businesslogic.viewmodels

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.shoplist.view.event.ShopListEvent

/**
 * The tabbed search's screen: its events travel on the screen's bus, where each tab's shop list
 * (ShopListVerticalSearchFragment) receives the query entered.
 */
internal class TabbedSearchViewModel(eventBus: EventBus) : EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus)

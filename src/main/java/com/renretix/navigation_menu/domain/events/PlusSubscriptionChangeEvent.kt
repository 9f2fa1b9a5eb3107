package com.renretix.navigation_menu.domain.events

/** The app's event bus key for a change of the user's Plus subscription (the menu reloads on it). */
object PlusSubscriptionChangeEvent

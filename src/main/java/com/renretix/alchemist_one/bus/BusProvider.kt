package com.renretix.alchemist_one.bus

import androidx.lifecycle.LifecycleOwner
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.EventBusImpl

/**
 * The event bus of a broker screen: one bus per lifecycle owner (the screen's activity), shared by
 * its broker view model and its views, dropped when the owner is destroyed.
 */
object BusProvider {
    fun get(owner: LifecycleOwner): EventBus = EventBusImpl.factory(owner)
}

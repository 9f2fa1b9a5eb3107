/*
 * Adapts the cart event listener to FeatureInitializable, reporting priority 0 and starting the
 * listener when initialize runs.
 */
package com.renretix.cart_event_listener.entrypoint

import android.app.Application
import com.renretix.cart_event_listener.infra.listeners.CartEventListener
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable
import javax.inject.Provider

/**
 * Responsible for initialize the Cart Event Listener.
 */
internal class FeatureModuleInitializable(
    private val cartEventListener: Provider<CartEventListener>,
) : FeatureInitializable {

    override fun getPriority(): Int = 0

    override fun initialize(application: Application) {
        // Fetching from the Provider here defers obtaining the listener until initialization.
        cartEventListener.get().initialize()
    }
}

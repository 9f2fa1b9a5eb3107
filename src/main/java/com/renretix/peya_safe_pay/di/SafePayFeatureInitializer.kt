/*
 * Subscribes for events when the app initializes by calling subscribe on the object that get()
 * returns from the constructor field, and reports priority 0.
 */
package com.renretix.peya_safe_pay.di

import android.app.Application
import com.renretix.peya_module_initializer.businesslogic.handlers.FeatureInitializable

class SafePayFeatureInitializer(
    private val subscribeForEvents: q13.a_2<SubscribeForEvents>
) : FeatureInitializable {
    override fun initialize(application: Application) {
        subscribeForEvents.get().subscribe()
    }

    override fun getPriority(): Int = 0
}

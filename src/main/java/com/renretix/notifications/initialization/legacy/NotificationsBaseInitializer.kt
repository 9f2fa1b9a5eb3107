/*
 * Initializes at priority 0 by calling get() on the injected a_2 and then initialize() on the
 * BrazeInitializer it returns, each time initialize runs.
 */
package com.renretix.notifications.initialization.legacy

import android.app.Application

import com.renretix.notifications.appboy.BrazeInitializer
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable

import hv2.a_2

class NotificationsBaseInitializer(
    private val brazeInitializer: a_2<BrazeInitializer>,
) : BaseInitializable {
    override fun priority(): Int = 0

    override fun initialize(application: Application) {
        brazeInitializer.get().initialize()
    }
}

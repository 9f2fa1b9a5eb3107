package com.renretix.baseui.di

import android.app.Application
import com.renretix.baseui.koin.getBaseUiWebViewModule
import com.renretix.di.startKoinPeya
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import com.renretix.utils.Preferences

class BaseUIInitializer: BaseInitializable {

    override fun initialize(application: Application) {
        // Stores the application globally so other code can reach it through ApplicationHolder.
        ApplicationHolder.application = application
        // The stored settings that the legacy screens read (CRM use among them) need the application first.
        Preferences.init(application)
        startKoinPeya {
            androidContext(application)
            modules(getBaseUiWebViewModule())
        }
    }

    override fun getPriority(): Int = HIGHEST_PRIORITY

    companion object {
        /**
         * Larger values are meant to run earlier, so this initializer is ordered ahead of lower
         * priorities.
         */
        private const val HIGHEST_PRIORITY = 95000
    }
}

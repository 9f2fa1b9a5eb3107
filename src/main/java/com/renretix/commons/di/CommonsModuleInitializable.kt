/*
 * Plugs commons dependency setup into the module initializer: initialize passes the Application to
 * CommonsDI.init, and getPriority reports 92 500 for ordering.
 */
package com.renretix.commons.di

import android.app.Application
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable

class CommonsModuleInitializable : BaseInitializable {

    override fun getPriority(): Int = HIGHEST_PRIORITY

    override fun initialize(application: Application) {
        CommonsDI.init(application)
    }

    companion object {
        private const val HIGHEST_PRIORITY = 92_500
    }
}

package com.renretix.baseui.koin

import android.app.Application
import com.renretix.baseui.di.BaseUIInitializer

/**
 * Entry of base_ui into the app's manual DI start (PeyaDI): runs the same set-up as the module
 * initializer (application holder and the web view Koin module).
 */
class BaseUiDI {

    companion object {
        fun init(app: Application) {
            BaseUIInitializer().initialize(app)
        }
    }
}

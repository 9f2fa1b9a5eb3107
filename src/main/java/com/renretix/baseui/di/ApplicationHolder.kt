package com.renretix.baseui.di

import android.app.Application

/**
 * Holds the application that BaseUIInitializer attaches, for base_ui code that needs it.
 */
object ApplicationHolder {
    lateinit var application: Application
}

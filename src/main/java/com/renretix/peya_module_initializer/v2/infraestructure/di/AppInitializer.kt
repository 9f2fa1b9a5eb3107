package com.renretix.peya_module_initializer.v2.infraestructure.di

import android.app.Application
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.IsInitializing
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The v2 initialization: runs the initializers stage by stage. Screens opened while it runs send
 * the user to the splash screen once ([isRedirectingToSplash]).
 */
object AppInitializer {
    @Volatile
    private var enabled = false
    private val initializing = AtomicBoolean(false)

    @Volatile
    var isRedirectingToSplash: Boolean = false

    fun isEnabled(): Boolean = enabled

    fun isInitializing(): IsInitializing = IsInitializing { initializing.get() }

    suspend fun initialize(application: Application, initializers: Collection<Initializer>) {
        enabled = true
        initializing.set(true)
        try {
            initializers.sortedBy { it.stage }.forEach { it.initialize(application) }
        } finally {
            initializing.set(false)
            isRedirectingToSplash = false
        }
    }
}

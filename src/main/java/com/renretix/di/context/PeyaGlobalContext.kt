/*
 * Holds one process-wide KoinApplication that start sets, get reads and stop closes and clears.
 */
package com.renretix.di.context

import kotlin.jvm.JvmStatic
import org.koin.core.KoinApplication

object PeyaGlobalContext {
    internal var app: KoinApplication? = null

    /**
     * Throws IllegalStateException before start or after stop; getOrNull returns null in those
     * cases instead.
     */
    @JvmStatic
    fun get(): KoinApplication =
        app ?: throw IllegalStateException("KoinApplication has not been started")

    @JvmStatic
    fun start(koinApplication: KoinApplication) {
        app = koinApplication
    }

    fun getOrNull(): KoinApplication? = app

    fun stop() {
        app?.close()
        app = null
    }
}

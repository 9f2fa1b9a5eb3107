package com.taltedex.perseus.di

import android.util.Log

/** The SDK's logger. */
object LoggerModule {
    private val logger = PerseusLogger()

    fun getLogger(): PerseusLogger = logger

    class PerseusLogger {
        fun error(message: String, throwable: Throwable? = null) {
            Log.e(TAG, message, throwable)
        }
    }

    private const val TAG = "Perseus"
}

package com.garsatia.sdk

import android.util.Log

private const val TAG = "GarsatiaSDK"

/** Logs a debug line of the SDK. */
internal fun ravLog(message: String) {
    Log.d(TAG, message)
}

/** Logs an exception and turns it into the SDK's error. */
internal fun ravLog(e: Exception): GarsatiaError {
    Log.e(TAG, e.message, e)
    return GarsatiaError(e.message ?: e.toString())
}

@JvmName("ravLogReceiver")
internal fun Exception.ravLog(): GarsatiaError = ravLog(this)

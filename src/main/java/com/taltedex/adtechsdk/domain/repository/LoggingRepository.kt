package com.taltedex.adtechsdk.domain.repository

import com.taltedex.adtechsdk.domain.model.LogLevel

/** Where the SDK writes its logs. */
interface LoggingRepository {
    fun log(level: LogLevel, message: String, data: Any, throwable: Throwable?)
}

package com.taltedex.adtechsdk.data.repository

import com.taltedex.adtechsdk.AdtechSDK
import com.taltedex.adtechsdk.data.data_source.ExternalLoggingDataSource
import com.taltedex.adtechsdk.data.model.createLoggerData
import com.taltedex.adtechsdk.domain.model.LogLevel
import com.taltedex.adtechsdk.domain.repository.LoggingRepository

/** Hands each log entry, with the SDK's meta data, to the host app's logger. */
internal class LoggingRepositoryImpl(
    private val logger: ExternalLoggingDataSource,
    private val settings: () -> AdtechSDK.AdTechSDKSettings
) : LoggingRepository {
    override fun log(level: LogLevel, message: String, data: Any, throwable: Throwable?) {
        logger.log(level, message, createLoggerData(settings(), data), throwable)
    }
}

/*
 * Sends every undeliverable Rx exception to the configured report handler under the fixed tag
 * "RxUndeliverableException".
 */
package com.renretix.logger.businesslogic.configuration

internal class RxUndeliverableExceptionHandler(private val loggerConfiguration: LoggerConfigurationImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        loggerConfiguration.reportHandler.report("RxUndeliverableException", throwable)
    }
}

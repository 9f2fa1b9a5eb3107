/*
 * Contract for starting and stopping StrictMode checks and for supplying their default flags.
 */
package com.renretix.logger.businesslogic.report.strictmode

interface StrictModeHandler {
    fun init()
    fun stop()
    fun getDefaultConfiguration(): StrictModeDefaultConfiguration
}

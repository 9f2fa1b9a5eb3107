/*
 * Configures one handler: an enabled flag, true by default, paired with a fixed handler reference.
 */
package com.renretix.logger.businesslogic.configuration.handler

import com.renretix.logger.businesslogic.report.Reference

data class ApplicationConfiguration(override var enabled: Boolean = true) :
    HandlerConfiguration(enabled, Reference.APP_HANDLER_REFERENCE)

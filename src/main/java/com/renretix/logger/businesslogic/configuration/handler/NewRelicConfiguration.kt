/*
 * Configures one handler with an application token that has no default, plus an enabled flag that
 * defaults to true, bound to a fixed reference.
 */
package com.renretix.logger.businesslogic.configuration.handler

import com.renretix.logger.businesslogic.report.Reference

data class NewRelicConfiguration(var applicationToken: String, override var enabled: Boolean = true) :
    HandlerConfiguration(enabled, Reference.NEWRELIC_HANDLER_REFERENCE)

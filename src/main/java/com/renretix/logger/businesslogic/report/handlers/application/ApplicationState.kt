/*
 * Process-wide holder for the current module name, written by ApplicationHandler.
 */
package com.renretix.logger.businesslogic.report.handlers.application

object ApplicationState {
    var moduleName: String? = null
}

/*
 * Declares calls that set up and clear a module name.
 */
package com.renretix.logger.businesslogic.report.handlers.util

public interface ErrorHandlerTagger {
    public fun setupModuleName()
    public fun clearModuleName()
}

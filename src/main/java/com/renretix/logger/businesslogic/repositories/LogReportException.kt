/*
 * Flattens a thread and throwable into plain string fields for a log report. setLog overwrites
 * every field except module, which it keeps when its module argument is null.
 */
package com.renretix.logger.businesslogic.repositories

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty

public class LogReportException {
    public var handled: Boolean = false
    public var name: String = String.empty()
    public var message: String = String.empty()
    public var stackTrace: String = String.empty()
    public var cause: String = String.empty()
    public var causeStackTrace: String = String.empty()
    public var module: String = "Unknown"

    public fun setLog(thread: Thread?, throwable: Throwable?, module: String?, handled: Boolean = false) {
        this.handled = handled
        name = thread?.name.toNotNullable()
        message = throwable?.message.toNotNullable()
        // Each stack frame becomes one line prefixed with "at ", joined by the platform line
        // separator; the cause's frames follow the same format.
        stackTrace = throwable?.stackTrace?.joinToString(
            System.getProperty("line.separator").toNotNullable(),
            transform = { "at $it" }
        ).toNotNullable()
        cause = throwable?.cause?.toString().toNotNullable()
        causeStackTrace = throwable?.cause?.stackTrace?.joinToString(
            System.getProperty("line.separator").toNotNullable(),
            transform = { "at $it" }
        ).toNotNullable()
        // A null module keeps the earlier value, which starts as "Unknown".
        module?.let { this.module = it }
    }
}

/*
 * Exception subclass that forwards an optional message and cause to Exception.
 */
package com.renretix.fwf.businesslogic.executor

class SingleFeatureException(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)

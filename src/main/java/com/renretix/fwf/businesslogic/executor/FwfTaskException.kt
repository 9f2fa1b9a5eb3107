/*
 * Adds no members; a nullable message and cause go straight to Exception.
 */
package com.renretix.fwf.businesslogic.executor

internal class FwfTaskException(message: String?, cause: Throwable?) : Exception(message, cause)

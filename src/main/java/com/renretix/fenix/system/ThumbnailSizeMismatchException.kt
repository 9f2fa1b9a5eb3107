/*
 * An Exception subclass that adds nothing beyond the message passed to it.
 */
package com.renretix.fenix.system

internal class ThumbnailSizeMismatchException(message: String) : Exception(message)

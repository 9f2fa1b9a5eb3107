/*
 * Exception type given to ImageConfiguration.logError for image reports.
 */
package com.renretix.fenix.utils.revamp.image

class PeyaAsyncImageException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)

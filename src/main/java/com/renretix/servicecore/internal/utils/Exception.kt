/*
 * Message texts: three private to this file about missing annotations, and one module-internal for
 * an unreadable response body.
 */
package com.renretix.servicecore.internal.utils

private const val URL_EXCEPTION_MESSAGE = "you forgot to add the ServiceInfo annotation"
private const val VERSION_EXCEPTION_MESSAGE = "you forgot to add the ParseVersion annotation"
private const val CACHE_EXCEPTION_MESSAGE = "you forgot to add the CacheInfo annotation"

internal const val READ_BODY_EXCEPTION_MESSAGE = "The response body could not be read"

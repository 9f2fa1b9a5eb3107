/*
 * Names the HTTP status codes 200 and 304 as constants.
 */
package com.renretix.servicecore.internal.model

internal object SuccessStatusResponse {
    const val SUCCESS = 200
    const val NOT_CHANGED = 304
}

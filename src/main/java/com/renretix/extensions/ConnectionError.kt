/*
 * Builds a one-line log description of a ConnectionError.
 */
package com.renretix.extensions

import com.renretix.models.errors.ConnectionError

fun ConnectionError.toLogString() = buildString {
    append("ConnectionError: ")
    append("code = $code, ")
    append("category = $errorCategory, ")
    append("httpCategory = $httpCategory, ")
    append("msg = $errorMessage, ")
    append("detail = $errorDetail, ")
    // A null messages list prints as "null" in the template.
    append("messages = ${messages?.joinToString(", ")}")
}

/*
 * Outcome status of both POST calls; Gson matches JSON strings to these constant names.
 */
package com.renretix.product_replacement.services.dtos

enum class ReplacementResponseStatus {
    SUCCESS,
    ERROR,
}

/*
 * Lists the two outcomes a product replacement response can have.
 */
package com.renretix.product_replacement.view.uimodels

enum class ReplacementResponseStatus {
    SUCCESS,
    ERROR
}

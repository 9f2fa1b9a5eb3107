/*
 * Exception whose message is its only property, so equal messages compare equal.
 */
package com.renretix.productlist.view.exception

data class ArgumentRequired(
    private val _message: String,
) : Exception(_message)

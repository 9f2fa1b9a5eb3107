/*
 * A form question whose detail text is the only nullable field.
 */
package com.renretix.wallet.domain.entities

data class FormQuestion(
    val id: Int,
    val type: String,
    val text: String,
    val detail: String?,
    val default: Boolean
)

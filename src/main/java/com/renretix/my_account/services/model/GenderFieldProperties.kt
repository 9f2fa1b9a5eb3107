/*
 * Settings for a field: whether it can be edited and an optional maximum length.
 */
package com.renretix.my_account.services.model

data class GenderFieldProperties(
    val editable: Boolean,
    val maxLength: Int?,
)

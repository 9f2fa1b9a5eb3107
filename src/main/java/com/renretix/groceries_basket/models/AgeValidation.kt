package com.renretix.groceries_basket.models

/** The reliable age validation's call: the basket's validation path and the user's data. */
data class ReliableValidationRequest(val path: String, val dni: String, val birthday: String)

/** The validation's answer: its outcome and the fields the server refused, each with its message. */
data class ValidationResponse(
    val data: ValidationData,
    val fields: List<ValidationField> = emptyList(),
)

data class ValidationData(
    val status: String?,
    val message: ValidationMessage? = null,
    val reason: String? = null,
)

data class ValidationMessage(val title: String?, val description: String?)

data class ValidationField(val name: String?, val value: String?)

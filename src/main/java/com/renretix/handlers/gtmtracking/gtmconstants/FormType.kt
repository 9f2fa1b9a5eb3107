package com.renretix.handlers.gtmtracking.gtmconstants

/**
 * The address form the user submits from, sent under `KEY_FORM_TYPE` when an address submission
 * starts. The legacy search and location header flows only ever send NOT_SET, the same "(not set)"
 * the handler sends when no form type is given.
 */
enum class FormType(
    val value: String,
) {
    NOT_SET("(not set)"),
}

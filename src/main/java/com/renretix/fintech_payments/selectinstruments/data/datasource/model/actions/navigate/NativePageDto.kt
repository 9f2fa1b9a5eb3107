/*
 * Carries a native page name plus optional string-to-string query parameters.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.navigate

internal data class NativePageDto(
    val name: String,
    val queryParams: HashMap<String, String>?
)

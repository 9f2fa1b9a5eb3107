/*
 * Describes an extra input field; value is the only mutable property.
 */
package com.renretix.my_account.ui.account.personaldata.model

import com.renretix.my_account.services.model.Rule

data class AdditionalInformationUI(
    val editable: Boolean,
    val maxLength: Int?,
    var value: String?,
    val rules: List<Rule>,
)

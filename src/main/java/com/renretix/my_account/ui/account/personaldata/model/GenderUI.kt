/*
 * One selectable gender option; isSelected is mutable and additionalInformation optional.
 */
package com.renretix.my_account.ui.account.personaldata.model

data class GenderUI(
    val genderId: String,
    val description: String,
    var isSelected: Boolean,
    val additionalInformation: AdditionalInformationUI?,
)

/*
 * Current gender, the catalog of options, field settings by key and string-keyed lists of match
 * rules.
 */
package com.renretix.my_account.services.model

data class GenderInformation(
    val value: Gender?,
    val catalog: List<Gender>,
    val additionalInformation: Map<String, GenderFieldProperties>,
    val matchRules: Map<String, List<String>>,
)

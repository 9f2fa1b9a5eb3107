/*
 * Bundles a title, subtitle, terms text and a list of conditions for display.
 */
package com.renretix.challenges.delivery.model

data class InformationUI(
    val title: String,
    val subtitle: String,
    val termsAndCondition: String,
    val conditions: List<ConditionUI>
)

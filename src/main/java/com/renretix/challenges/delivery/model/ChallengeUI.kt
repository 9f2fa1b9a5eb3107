/*
 * UI model of one challenge: its id, header, footer and options.
 */
package com.renretix.challenges.delivery.model

data class ChallengeUI(
    val id: String,
    val header: HeaderUI,
    val footer: FooterUI,
    val options: List<OptionUI>
)

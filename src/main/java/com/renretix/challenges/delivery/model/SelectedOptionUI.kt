/*
 * Pairs an option with an integer position; no range is enforced here.
 */
package com.renretix.challenges.delivery.model

data class SelectedOptionUI(
    val option: OptionUI,
    val position: Int
)

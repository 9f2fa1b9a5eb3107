package com.renretix.useraccount.v2.domain.model.configurable

/**
 * Determines the buttons that will be available in the login screen.
 *
 * Buttons are split in featured and others
 */
data class ButtonsConfiguration(
        val featuredButtons: List<LoginButton>,
        val othersButtons: List<LoginButton>
) {
    /**
     * A configuration with no featured buttons throws IllegalArgumentException on construction, so
     * a screen always has at least one featured button.
     */
    init {
        require(featuredButtons.isNotEmpty()) { "featured buttons can not be empty" }
    }

    /**
     * False when othersButtons is empty; featured buttons never are.
     */
    fun areOtherButtonsAvailable() = othersButtons.isNotEmpty()
}

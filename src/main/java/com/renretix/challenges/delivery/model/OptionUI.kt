/*
 * Describes one option and picks which of its two images to show.
 */
package com.renretix.challenges.delivery.model

data class OptionUI(
    val id: String,
    val imageEnabled: String,
    val imageDisabled: String,
    val isEnabled: Boolean,
    val challengeId: String,
    val canParticipate: Boolean
) {
    /**
     * Shows imageEnabled when enabled, imageDisabled otherwise.
     */
    fun imageToShow() = if (isEnabled) imageEnabled else imageDisabled

}

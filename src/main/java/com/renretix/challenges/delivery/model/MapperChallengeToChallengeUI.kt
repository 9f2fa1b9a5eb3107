/*
 * Converts domain challenges into display models: each challenge keeps its id, its header and
 * footer become title and subtitle pairs, and its options are built from settings stored on the
 * challenge itself.
 */
package com.renretix.challenges.delivery.model

import com.renretix.challenges.domain.entities.Challenge
import com.renretix.challenges.domain.entities.Footer
import com.renretix.challenges.domain.entities.Header

class MapperChallengeToChallengeUI {
    /**
     * Every option gets the same two images from the challenge config, and can participate only if
     * the challenge has attempts above zero and the option is enabled; for example, attempts 0
     * gives false even for an enabled option.
     */
    private fun getOptionsUI(challenge: Challenge): List<OptionUI> = challenge.content.options.map {
        OptionUI(
            id = it.id,
            imageEnabled = challenge.content.config.images.beforeAction,
            imageDisabled = challenge.content.config.images.afterAction,
            isEnabled = it.enabled,
            challengeId = challenge.id,
            canParticipate = challenge.attempts > 0 && it.enabled
        )
    }

    private fun Footer.toFooterUI(): FooterUI {
        return FooterUI(title, subtitle)
    }

    private fun Header.toHeaderUI(): HeaderUI {
        return HeaderUI(title, subtitle)
    }

    fun asChallengeUI(challenge: Challenge): ChallengeUI = ChallengeUI(
        id = challenge.id,
        header = challenge.header.toHeaderUI(),
        footer = challenge.footer.toFooterUI(),
        options = getOptionsUI(challenge)
    )

    /**
     * Maps each challenge in order through the single-challenge overload; an empty list gives an
     * empty list.
     */
    fun asChallengeUI(challenges: List<Challenge>): List<ChallengeUI> = challenges.map(::asChallengeUI)

}

package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.Challenge
import com.renretix.challenges.domain.entities.Configuration
import com.renretix.challenges.domain.entities.Content
import com.renretix.challenges.domain.entities.Footer
import com.renretix.challenges.domain.entities.Header
import com.renretix.challenges.domain.entities.Images
import com.renretix.challenges.domain.entities.Option
import com.renretix.challenges.infrastructure.models.ChallengeResult
import com.renretix.challenges.infrastructure.models.ConfigurationResult
import com.renretix.challenges.infrastructure.models.ContentResult
import com.renretix.challenges.infrastructure.models.FooterResult
import com.renretix.challenges.infrastructure.models.HeaderResult
import com.renretix.challenges.infrastructure.models.ImagesResult
import com.renretix.challenges.infrastructure.models.OptionResult

fun ChallengeResult.toDomainChallenge() =
    Challenge(
        id = id,
        header = header.toDomainHeader(),
        footer = footer.toDomainFooter(),
        content = content.toDomainContent(),
        attempts = attempts,
        type = type
    )

/**
 * Options are converted one by one, so the domain list has the same length and order as the result
 * list.
 */
private fun ContentResult.toDomainContent() =
    Content(
        config = config.toDomainConfig(),
        options = options.map { it.toDomainOption() }
    )

private fun ConfigurationResult.toDomainConfig() =
    Configuration(images.toDomainImage())

/**
 * beforeAction and afterAction are passed by position, so their order must match the Images
 * constructor.
 */
private fun ImagesResult.toDomainImage() =
    Images(beforeAction, afterAction)

private fun FooterResult.toDomainFooter() =
    Footer(title, subtitle)

private fun HeaderResult.toDomainHeader() =
    Header(title, subtitle)

private fun OptionResult.toDomainOption() =
    Option(id, enabled)

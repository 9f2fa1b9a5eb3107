/*
 * Converts a challenge info result into the domain ChallengeInfo. Title, subtitle and terms are
 * copied unchanged, and each condition result becomes a domain Condition.
 */
package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.ChallengeInfo
import com.renretix.challenges.domain.entities.Condition
import com.renretix.challenges.infrastructure.models.ConditionResult
import com.renretix.challenges.infrastructure.models.InfoResult

/**
 * Conditions keep their server order; the singular termsAndCondition field feeds
 * termsAndCondition.
 */
fun InfoResult.toDomain() = ChallengeInfo(
    title = this.title,
    subtitle = this.subtitle,
    termsAndCondition = this.termsAndCondition,
    conditions = this.conditions.map { it.toDomain() }
)


/**
 * Copies a condition's text and type without checking or changing them.
 */
private fun ConditionResult.toDomain() = Condition(
    text = this.text,
    type = this.type
)

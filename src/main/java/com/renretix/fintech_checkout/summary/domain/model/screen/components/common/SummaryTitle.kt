/*
 * Serializable title made of an optional list of SummaryText parts.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import java.io.Serializable

data class SummaryTitle(
    val texts: List<SummaryText>?
): Serializable

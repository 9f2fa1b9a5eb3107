/*
 * Keeps a button's hierarchy string privately inside a serializable value.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import java.io.Serializable

data class SummaryButtonStyle(
    private val hierarchy: String,
) : Serializable

/*
 * Serializable pair of an integer version and a Boolean flag, both non-null.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.confirm_checkout

import java.io.Serializable

data class ActionConfirmCheckoutData(
    val version: Int,
    val isRepeatingOrder: Boolean
): Serializable

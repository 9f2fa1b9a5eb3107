/*
 * Rebuilds a domain Option from an OptionUI's id and enabled flag.
 */
package com.renretix.challenges.delivery.extensions

import com.renretix.challenges.delivery.model.OptionUI
import com.renretix.challenges.domain.entities.Option

fun OptionUI.toDomainOption() = Option(id, isEnabled)

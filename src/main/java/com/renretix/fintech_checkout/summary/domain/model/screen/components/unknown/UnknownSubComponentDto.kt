/*
 * Sub-component DTO that passes the literal string "UNKNOWN" to BaseSubComponentDto.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto

class UnknownSubComponentDto : BaseSubComponentDto("UNKNOWN")

/*
 * DTO with no fields of its own; passes ComponentTypeDto.UNKNOWN to BaseComponentDto as its fixed
 * type.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto

class UnknownComponentDto : BaseComponentDto(ComponentTypeDto.UNKNOWN)

/*
 * Domain spacer with a non-null size, 0 when the JSON omits it.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content

data class SpacerContent(val size: Int) : Content()

/*
 * Domain rating; value is null when the DTO has no positive rating.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content

data class RatingContent(val value: Float?) : Content()

/*
 * Domain model of a large swimlane card: main and partner image URLs, stacked network components,
 * and a tag and rating that default to null.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.domain.content.TagContent
import com.renretix.core.backendframework.entities.dtos.NetworkComponent

data class SwimlaneLargeCardContent(
    val mainImageUrl: String?,
    val partnerImageUrl: String?,
    val tag: TagContent? = null,
    val horizontalStack: List<NetworkComponent>,
    val rating: Float? = null,
): Content()

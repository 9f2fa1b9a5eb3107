/*
 * Domain model of a swimlane card: tag text, main and avatar image URLs, and stacked network
 * components.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.NetworkComponent

data class SwimlaneCardContent(
    val tag: String?,
    val imageUrl: String?,
    val avatarImage: String?,
    val horizontalStack: List<NetworkComponent>
): Content()

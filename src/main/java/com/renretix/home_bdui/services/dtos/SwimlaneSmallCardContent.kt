/*
 * Domain model of a small swimlane card: an avatar image URL plus stacked network components.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.entities.dtos.NetworkComponent

data class SwimlaneSmallCardContent(
    val avatarImage: String?,
    val horizontalStack: List<NetworkComponent>
): Content()

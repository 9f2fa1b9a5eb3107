/*
 * Domain horizontal list holding a column count and a resolved scroll setting, both non-null.
 */
package com.renretix.home_bdui.services.dtos

import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.home_bdui.global.ScrollSettings

data class HorizontalListContent(
    val childSize: Int,
    val scrollType: ScrollSettings,
) : Content()

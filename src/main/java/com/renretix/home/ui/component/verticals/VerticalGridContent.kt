package com.renretix.home.ui.component.verticals

import com.renretix.core.backendframework.entities.domain.Content

/**
 * Grid of verticals content.
 */
data class VerticalGridContent(
    val columns: Int? = null
) : Content()

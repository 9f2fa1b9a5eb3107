/*
 * Tag value with required text and style, and an optional icon that defaults to null.
 */
package com.renretix.core.backendframework.entities.domain.content

import com.renretix.core.utils.PeYaTagIcon
import com.renretix.core.utils.PeYaTagStyle

data class TagContent(
    val text: String,
    val style: PeYaTagStyle,
    val icon: PeYaTagIcon? = null
)

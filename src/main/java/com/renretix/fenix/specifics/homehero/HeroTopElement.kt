/*
 * Describes a hero's top element: an optional type plus an optional tag, highlight or logo string.
 */
package com.renretix.fenix.specifics.homehero

import com.renretix.home_ui_components.components.highlight.dto.HighlightDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO

data class HeroTopElement(
    val type: TopElementType? = null,
    val tag: TagDTO? = null,
    val highlight: HighlightDTO? = null,
    val logo: String? = null,
)

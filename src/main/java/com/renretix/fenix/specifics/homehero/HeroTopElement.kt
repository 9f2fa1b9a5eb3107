package com.renretix.fenix.specifics.homehero

import com.renretix.fenix.system.HighlightDTO
import com.renretix.fenix.system.TagDTO

/**
 * Every field defaults to null, so an empty HeroTopElement() is valid and callers must handle each
 * field being absent.
 */
data class HeroTopElement(
    val type: TopElementType? = null,
    val tag: TagDTO? = null,
    val highlight: HighlightDTO? = null,
    val logo: String? = null,
)

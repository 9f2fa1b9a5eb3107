package com.renretix.navigation_menu.domain.tracking

/** Text as tracking labels take it. */
object StringUtils {
    /** Lower case, trimmed, spaces as underscores; null as empty. */
    fun cleanString(text: String?): String = text.orEmpty().trim().lowercase().replace(' ', '_')
}

package com.renretix.fenix_bdui.v2.utils

import com.renretix.fenix_foundation.foundations.styles.TagStyle

/**
 * Maps the tag style token of a server component ("dealsAndDiscounts", "loud", "positive", ...)
 * to the Fenix tag state; a missing or unknown token gets the informative state.
 */
object TagStateMapper {

    fun map(token: String?): TagStyle.State =
        TagStyle.State.entries.firstOrNull { it.name == token } ?: TagStyle.State.informative
}

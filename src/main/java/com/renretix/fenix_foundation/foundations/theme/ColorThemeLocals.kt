package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * Colour-theme read shared by the hand-lowered button styles: opens the replaceable group of the
 * branch under the given key and reads the current value; the caller closes the group.
 */
@OptIn(InternalComposeApi::class)
object ColorThemeLocals {
    fun consumeColorTheme(composer: Composer, key: Int): Any {
        composer.startReplaceableGroup(key)
        return composer.consume(LocalColorTheme)
    }
}

package com.renretix.account_management.views.account.delete.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Theme reads shared by the hand-lowered button styles: each opens the replaceable group of its
 * branch under the given key and reads the current value; the caller closes the group.
 */
object ComposeThemeLocals {
    @OptIn(InternalComposeApi::class)
    fun consumeSizingTheme(composer: Composer, key: Int): Any {
        composer.startReplaceableGroup(key)
        return composer.consume(LocalSizingTheme)
    }
}

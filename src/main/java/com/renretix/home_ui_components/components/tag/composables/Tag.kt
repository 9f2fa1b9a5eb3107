package com.renretix.home_ui_components.components.tag.composables

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getIcon

/**
 * A server tag drawn as a small Fenix tag: [style] names its state (a missing or unknown one gives
 * the loud state) and [icon] the Fenix icon drawn before the text (an unknown one draws none).
 */
@Composable
fun Tag(text: String, style: String?, icon: String?) {
    val state = TagStyle.State.values().find { it.name.equals(style, ignoreCase = true) } ?: TagStyle.State.loud
    FenixTag(
        text = text,
        state = state,
        sizes = TagSizes.small,
        icon = icon?.let { getIcon(if (it.startsWith("icon_")) it else "icon_$it") },
    )
}

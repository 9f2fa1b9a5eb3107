/*
 * Draws a tag from SummaryTagData whose fields are all optional, filling gaps with defaults (empty
 * text, quiet state, no border radius, medium size). It wraps the tag in a Box that carries a
 * combined accessibility description built from the icon and the text.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTagData
import icons.iconFromName

@Composable
fun SummaryTag(data: SummaryTagData) {
    with(data) {
        // Accessibility description: "icon_<name>_<style>/" prefix when an icon is set, followed by the text
        val contentDescription = "${if (iconName != null && iconStyle != null) "icon_${iconName}_$iconStyle/" else ""}${text ?: ""}"
        Box(modifier = Modifier.semantics { this.contentDescription = contentDescription }) {
            FenixTag(
                text = text ?: "",
                state = state ?: TagStyle.State.quiet,
                tag = tag ?: BorderRadiusTag.None,
                iconTheme = if (iconName != null && iconStyle != null) {
                    iconFromName(iconName, iconStyle)
                } else {
                    null
                },
                sizes = sizes ?: TagSizes.medium
            )
        }
    }
}

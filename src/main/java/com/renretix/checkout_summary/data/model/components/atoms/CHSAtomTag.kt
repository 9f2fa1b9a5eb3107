/*
 * Renders a text tag only when a label is present, turning its string fields into design-system
 * tag settings. A null label draws nothing. A null category or one that matches no state name
 * falls back to the informative style.
 */
package com.renretix.checkout_summary.data.model.components.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.renretix.checkout_summary.ui.components.tags.TagDefaults
import com.renretix.checkout_summary.ui.extensions.toIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

import itemrow.ItemRowAction

/**
 * Type key passed to ItemRowAction.
 */
private const val TAG = "TAG"

data class CHSAtomTag(
    private val label: String?,
    val category: String?,
    val borderRadius: String?,
    val size: String?,
    val icon: String?,
    val iconStyle: String?
) : ItemRowAction(TAG) {

    @Composable
    override fun Draw(modifier: Modifier) {
        if(label != null) {
            FenixTheme {
                // The test tag is set through semantics so UI tests can find the tag.
                val tagModifier = modifier.semantics {
                    testTag = "atom_tag_tag"
                }
                // valueOf throws IllegalArgumentException when size is not an exact enum constant
                // name; only null falls back to small. A null or unknown category is informative.
                FenixTag(
                    modifier = tagModifier,
                    radius = TagDefaults.toRadius(borderRadius),
                    size = TagSizes.valueOf(size ?: TagSizes.small.name),
                    state = TagStyle.State.values().firstOrNull { it.name == category }
                        ?: TagStyle.State.informative,
                    icon = (icon ?: "").toIcon(iconStyle ?: ""),
                    text = label
                )
            }
        }
    }
}

/*
 * Models a subtitle's expand state: not yet measured, not expandable, or expandable and either
 * expanded or collapsed.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Immutable

@Immutable
sealed class SuggestedConfigurationSubtitleVisibility {
    data class Expandable(
        val isExpanded: Boolean,
    ) : SuggestedConfigurationSubtitleVisibility()

    data object NotExpandable : SuggestedConfigurationSubtitleVisibility()

    data object NotMeasured : SuggestedConfigurationSubtitleVisibility()
}

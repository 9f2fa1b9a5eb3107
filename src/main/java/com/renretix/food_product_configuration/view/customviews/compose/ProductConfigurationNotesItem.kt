/*
 * Draws the notes row: a divider followed by the Notes composable on a white rectangular
 * background. The text is read from uiNotes, and updates are reported through its listener.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.food_product_configuration.view.uimodels.UiNotes

@Composable
fun LazyItemScope.ProductConfigurationNotesItem(
    uiNotes: UiNotes
) {
    ItemDivider(modifier = itemDividerModifier(Modifier))
    // getNotes() is called each time this item recomposes, so the shown notes follow what uiNotes
    // returns at that moment.
    Notes(
        modifier = itemDividerModifier(Modifier)
            .background(Color.White, RectangleShape),
        notes = uiNotes.getNotes(),
        onNotesUpdated = uiNotes.onNotesUpdatedListener
    )
}

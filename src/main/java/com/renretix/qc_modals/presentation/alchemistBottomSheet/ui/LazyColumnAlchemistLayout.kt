package com.renretix.qc_modals.presentation.alchemistBottomSheet.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.qc_modals.domain.models.AlchemistComponent

/** The modal's components, one under the other, each drawn by its type's renderer. */
@Composable
fun LazyColumnAlchemistLayout(
    modifier: Modifier = Modifier,
    layout: AlchemistComponent,
) {
    LazyColumn(modifier = modifier) {
        items(layout.components, key = { it.id }) { component ->
            component.UI(modifier = Modifier.fillMaxWidth())
        }
    }
}

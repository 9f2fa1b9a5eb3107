package com.renretix.fenix.system.footer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen's or sheet's footer: its [content] (its buttons) under a divider when [withDivider]. */
@Composable
fun FenixFooter(modifier: Modifier = Modifier, withDivider: Boolean = true, content: @Composable () -> Unit) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (withDivider) HorizontalDivider()
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) { content() }
    }
}

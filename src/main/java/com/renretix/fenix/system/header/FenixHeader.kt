package com.renretix.fenix.system.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * A screen's header on the primary background, top to bottom: its top app bar, the model's title
 * row, its own content and the model's actions row; each part is drawn only when given.
 */
@Composable
fun FenixHeader(
    modifier: Modifier = Modifier,
    uiModel: FenixHeaderUiModel = FenixHeaderUiModel(),
    topAppBar: (@Composable () -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.shapeColorBackgroundPrimary)
    ) {
        topAppBar?.invoke()
        uiModel.titleSlot?.invoke()
        content?.invoke(this)
        uiModel.actionsSlot?.invoke()
    }
}

/** A screen's header in a row: its actions (back, search ...) in a row, with the model's title taking the room left. */
@Composable
fun FenixHeader(
    modifier: Modifier = Modifier,
    fenixHeaderUiModel: FenixHeaderUiModel,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(fenixColorTheme.shapeColorSurfacePrimary)
            .padding(horizontal = fenixSizingTheme.spacingComponentMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) { fenixHeaderUiModel.titleContent?.invoke() }
        actions()
    }
}

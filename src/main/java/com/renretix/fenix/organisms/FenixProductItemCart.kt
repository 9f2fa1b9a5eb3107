package com.renretix.fenix.organisms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * Upper bound for the item quantity; the Int and Float forms below must stay equal, since the
 * Float copy exists for float-typed comparisons.
 */
private const val DEFAULT_MAX_QUANTITY = 99
private const val DEFAULT_MAX_QUANTITY_F = 99.0f
/**
 * State keys compared as plain strings; a value outside "deletion" and "normal" matches neither.
 */
private const val DELETION_STATE = "deletion"
/**
 * Alpha applied to disabled content; enabled content is drawn at full opacity.
 */
private const val DISABLED_ALPHA = 0.3f
private const val ENABLED_ALPHA = 1.0f
private const val NORMAL_STATE = "normal"

/**
 * Centered column with the delete icon above the delete label, styled from [style].
 */
@Composable
private fun DeleteColumn(
    style: ProductItemCartStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon is taken from the current LocalIconTheme, so it follows whichever icon theme is
        // provided above this composable.
        FenixIcon(
            icon = LocalIconTheme.current.icon_delete_outline,
            size = style.deleteIconSize,
            color = style.deleteIconColor,
        )
        FenixText(
            body = stringResource(R.string.fenix_product_item_cart_delete),
            typography = style.deleteLabelTypography,
            color = style.deleteLabelColor,
        )
    }
}

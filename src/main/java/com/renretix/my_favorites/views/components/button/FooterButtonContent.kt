package com.renretix.my_favorites.views.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.renretix.R
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle

@Suppress("FunctionNaming")
@Composable
private fun FooterButton(
    modifier: Modifier = Modifier,
    style: IconButtonStyle,
    @DrawableRes icon: Int,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: (() -> Unit)?,
) {
    // Resolved outside the semantics block because stringResource is composable and cannot be
    // called inside that lambda.
    val accessibilityText = stringResource(id = R.string.my_favorites_footer_button_accessibility)
    // The accessibility text is exposed both as content description and as text
    val modifiers = modifier
        .semantics {
            contentDescription = accessibilityText
            text = AnnotatedString(accessibilityText)
        }
        .clickable(enabled = isEnabled && !isLoading) { onClick?.invoke() }

    // Enabled and loading go to IconButton, and the outer clickable is active only when enabled
    // and not loading.
    IconButton(
        modifier = modifiers,
        style = style,
        icon = icon,
        enabled = isEnabled,
        loading = isLoading,
        onClick = onClick,
        size = ButtonSize.Medium,
    )
}

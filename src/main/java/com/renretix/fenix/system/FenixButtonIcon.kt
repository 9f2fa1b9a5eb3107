package com.renretix.fenix.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme

enum class ButtonIconSize { Small, Medium, Large }

enum class ButtonIconVariant { Default }

/**
 * System icon button: the fenix atom icon button in the secondary style of the given [size].
 */
@Composable
fun FenixButtonIcon(
    modifier: Modifier = Modifier,
    icon: IconTheme.Icon,
    size: ButtonIconSize = ButtonIconSize.Medium,
    variant: ButtonIconVariant = ButtonIconVariant.Default,
    hasBorder: Boolean = true,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    FenixIconButton(
        modifier = modifier,
        iconId = icon.drawableRes,
        style = when (size) {
            ButtonIconSize.Small -> IconButtonStyle.iconButtonSecondarySmall()
            ButtonIconSize.Medium -> IconButtonStyle.iconButtonSecondaryMedium()
            ButtonIconSize.Large -> IconButtonStyle.iconButtonSecondaryLarge()
        },
        enabled = enabled,
        hasBorder = hasBorder,
        onClick = onClick,
    )
}

/*
 * Renders one selectable option row: an icon, a label that takes the remaining width, and a radio
 * button. Spacing, sizes, colors and text style come from the theme composition locals. The caller
 * decides the selection through isSelected, and taps are reported back through onSelected.
 */
package com.renretix.food_cart.view.customviews.compose.pre_order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberFenixRadioButtonState
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

@Composable
internal fun PreOrderGroupOption(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    isSelected: Boolean = false,
    onSelected: (Boolean) -> Unit = {},
) {
    val dimensionSet = LocalSizingTheme.current
    val spongeIcon = LocalColorTheme.current
    val typography = LocalTypographyTheme.current
    val paddingLarge = dimensionSet.spacingComponentLarge
    val paddingXl = dimensionSet.spacingComponentXlarge
    // Horizontal padding uses the extra-large spacing and vertical padding the large spacing. Each
    // child overrides the row's Top alignment with CenterVertically.
    Row(
        modifier = modifier.padding(PaddingValues(start = paddingXl, top = paddingLarge, end = paddingXl, bottom = paddingLarge)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        FenixIcon(
            modifier = Modifier.padding(end = dimensionSet.spacingComponentMedium).align(Alignment.CenterVertically),
            icon = icon,
            size = dimensionSet.iconSizeMedium,
            color = spongeIcon.iconColorPrimary,
        )
        // weight(1f) gives the text all the width left after the icon and the radio button, which
        // pushes the button to the end of the row.
        FenixText(
            modifier = Modifier.padding(top = dimensionSet.spacingComponentSmall, bottom = dimensionSet.spacingComponentXsmall).weight(1f).align(Alignment.CenterVertically),
            text = text,
            style = typography.fontBodyMidcontrastSentenceMedium,
            color = spongeIcon.textColorPrimary,
        )
        val checkedState = rememberFenixRadioButtonState()
        // This runs on every recomposition, so the displayed state follows the caller's isSelected
        // rather than the remembered value.
        checkedState.value = isSelected
        // A tap always reports true, never false. It also marks the button checked locally until
        // the next recomposition copies isSelected back in.
        FenixRadioButton(
            modifier = Modifier.padding(start = dimensionSet.spacingComponentLarge).align(Alignment.CenterVertically),
            checked = checkedState,
            onCheckedChange = {
                onSelected.invoke(true)
                checkedState.value = true
            },
        )
    }
}

/*
 * Draws one pre-order choice as a row with an icon, a text that fills the leftover width, and a
 * radio button at the end. Spacing, colours and typography come from the Fenix theme locals read
 * at the start. The parent owns the selection: isSelected is written into the radio's checked
 * state on every recomposition, and a tap is passed up through onSelected.
 */
package com.renretix.shopdetailweb.view.customviews.pre_order

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

@Composable
public fun PreOrderGroupOption(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    isSelected: Boolean = false,
    onSelected: Function1<Boolean, Unit> = {}
) {
    val colorTheme = LocalColorTheme.current
    val typographyTheme = LocalTypographyTheme.current
    val sizingTheme = LocalSizingTheme.current
    Row(
        modifier = modifier.padding(PaddingValues(start = sizingTheme.spacingComponentXlarge, top = sizingTheme.spacingComponentLarge, end = sizingTheme.spacingComponentXlarge, bottom = sizingTheme.spacingComponentLarge))
    ) {
        FenixIcon(modifier = Modifier.padding(end = sizingTheme.spacingComponentMedium).align(Alignment.CenterVertically), icon = icon, size = sizingTheme.iconSizeMedium, tint = colorTheme.iconColorPrimary);
        // weight(1f, true) gives the text all width left after the icon and radio, which pushes
        // the radio to the end.
        FenixText(
            modifier = Modifier.padding(top = sizingTheme.spacingComponentSmall, bottom = sizingTheme.spacingComponentXsmall).weight(1.0f, true).align(Alignment.CenterVertically),
            text = text,
            typography = typographyTheme.fontBodyMidcontrastSentenceMedium,
            color = colorTheme.textColorPrimary
        );
        var checkedState = rememberCheckedState();
        // Runs on every recomposition, so any local change lasts only until the parent recomposes
        // with its own isSelected.
        checkedState.value = isSelected;
        // Selecting the option always reports true and keeps it checked
        var onCheckedChange = remember(onSelected, checkedState) {
            {
                // The Boolean from the radio is ignored. The handler is rebuilt only when
                // onSelected or checkedState changes.
                it: Boolean ->
                onSelected(true);
                checkedState.value = true;
            }
        };
        FenixRadioButton(modifier = Modifier.padding(start = sizingTheme.spacingComponentLarge).align(Alignment.CenterVertically), checkedState = checkedState, onCheckedChange = onCheckedChange);
    }
}

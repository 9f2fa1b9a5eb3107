package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
private fun VendorItemStatusLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    // Status text is limited to one line and ends in an ellipsis when too long, keeping the item
    // height fixed.
    FenixText(
        modifier = modifier,
        text = text,
        textStyle = FenixTypographyTheme.textHighlightLarge,
        textColor = FenixColorTheme.textColorFeedbackInformative,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun VendorItemStatusTag(text: String) {
    FenixTag(text = text, state = TagStyle.State.informative, size = TagSizes.small)
}

@Composable
private fun VendorItemTagsRow(tagText: String?, tagBackgroundDisabled: Boolean) {
    // Nothing is shown when there is no tag text
    if (!tagText.isNullOrEmpty()) {
        // The vertical padding is applied only when a tag is drawn, so an item without tag text
        // adds no spacing.
        Row(modifier = Modifier.padding(vertical = FenixSizingTheme.spacing02)) {
            VendorItemDiscountTag(tagText, tagBackgroundDisabled)
        }
    }
}

@Composable
private fun VendorItemTitle(
    modifier: Modifier = Modifier,
    title: String
) {
    // The title is also held to one line with an ellipsis, so long vendor names never wrap.
    FenixText(
        modifier = modifier,
        text = title,
        textStyle = FenixTypographyTheme.textTitleSmall,
        textColor = FenixColorTheme.textColorPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun getFenixVendorItemStyleState(isPressed: Boolean, isFocused: Boolean): VendorItemStyle.State {
    // Pressed is checked before focused, so a pressed item that also has focus shows the pressed
    // state; idle only when neither flag is set.
    return when {
        isPressed -> VendorItemStyle.State.pressed
        isFocused -> VendorItemStyle.State.focused
        else -> VendorItemStyle.State.idle
    }
}

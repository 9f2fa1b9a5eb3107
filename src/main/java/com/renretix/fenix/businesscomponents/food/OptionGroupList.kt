package com.renretix.fenix.businesscomponents.food

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * One option of a product's option group: its title, the description of its tag (with the tag's
 * icon as image bytes, when it has one), whether it is the selected one ([hasCheckIcon]) and whether
 * it can be chosen. [hasAWargonTag] draws the description as a highlighted tag.
 */
data class FoodOptionItem(
    val title: String,
    val description: String,
    val imageInBytesArray: ByteArray?,
    val onClick: () -> Unit,
    val hasCheckIcon: Boolean,
    val disabled: Boolean,
    val hasAWargonTag: Boolean,
)

/**
 * The options of a product's option group, one row each; a row takes taps unless its option is
 * disabled, and the selected option shows a check.
 */
@Composable
fun OptionGroupList(
    modifier: Modifier = Modifier,
    items: List<FoodOptionItem>,
) {
    val sizing = LocalSizingTheme.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentSmall)) {
        items.forEach { item -> FoodOptionRow(item) }
    }
}

@Composable
private fun FoodOptionRow(item: FoodOptionItem) {
    val colors = LocalColorTheme.current
    val sizing = LocalSizingTheme.current
    val typography = LocalTypographyTheme.current
    val textColor = if (item.disabled) colors.textColorTertiary else colors.textColorPrimary
    Row(
        modifier = Modifier
            .clickable(enabled = !item.disabled, onClick = item.onClick)
            .padding(vertical = sizing.spacingComponentSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            FenixText(text = item.title, typography = typography.textHighlightMedium, color = textColor)
            if (item.description.isNotEmpty() || item.imageInBytesArray != null) {
                val tagModifier = if (item.hasAWargonTag) {
                    Modifier
                        .background(colors.shapeColorSurfaceSecondary, RoundedCornerShape(sizing.borderRadius03))
                        .padding(horizontal = sizing.spacingComponentSmall)
                } else {
                    Modifier
                }
                Row(modifier = tagModifier, verticalAlignment = Alignment.CenterVertically) {
                    item.imageInBytesArray?.let { bytes ->
                        val bitmap = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                        // Bytes that are no image leave the tag without icon.
                        bitmap?.let {
                            Image(
                                bitmap = it.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.size(sizing.iconSizeSmall),
                            )
                        }
                    }
                    FenixText(
                        text = item.description,
                        typography = typography.textBaseSmall,
                        color = if (item.hasAWargonTag) colors.textColorInverted else colors.textColorSecondary,
                    )
                }
            }
        }
        if (item.hasCheckIcon) {
            FenixIcon(icon = LocalIconTheme.current.icon_check_outline, color = colors.iconColorPrimary)
        }
    }
}

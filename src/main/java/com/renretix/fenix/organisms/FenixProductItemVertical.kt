package com.renretix.fenix.organisms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ProductCardVerticalStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * What a vertical product item shows: name, description, price, an optional badge (text, tag
 * state name such as "dealsAndDiscounts", image) and the placeholder drawn while the image loads.
 */
data class FenixProductItemVerticalContent(
    val productName: String,
    val productDescription: String?,
    val badgeText: String?,
    val variant: String?,
    val badgeImageUrl: String?,
    val isNew: Boolean,
    val productPrice: String,
    val placeholderResId: Int,
)

/**
 * A vertical product item: the vertical product card ([FenixProductCardVertical]) with its badge
 * on the image and its description under the card. The add button calls [addButtonAction]; a
 * loading, disabled or out-of-stock item is drawn disabled and takes no taps.
 */
@Composable
fun FenixProductItemVertical(
    modifier: Modifier = Modifier,
    showAddButton: Boolean,
    isLoading: Boolean,
    isSelected: Boolean,
    isDisabled: Boolean,
    isOutOfStock: Boolean,
    isCompact: Boolean,
    showShadow: Boolean,
    content: FenixProductItemVerticalContent,
    addButtonAction: () -> Unit,
) {
    val isEnabled = !isLoading && !isDisabled && !isOutOfStock
    val shape = RoundedCornerShape(FenixSizingTheme.borderRadius02)
    Column(modifier = if (showShadow) modifier.shadow(FenixSizingTheme.borderRadius02, shape) else modifier) {
        Box {
            FenixProductCardVertical(
                state = when {
                    !isEnabled -> ProductCardVerticalStyle.State.disabled
                    isSelected -> ProductCardVerticalStyle.State.focused
                    else -> ProductCardVerticalStyle.State.enabled
                },
                isEnabled = isEnabled,
                isAddVisible = showAddButton,
                isFavoriteEnabled = false,
                isFullHeight = !isCompact,
                uiModel = FenixProductCardVerticalUIModel(
                    title = content.productName,
                    originalPrice = null,
                    finalPrice = content.productPrice,
                    enablePlusTag = false,
                    // The add button of a card with configuration hands the tap on as it is.
                    hasConfiguration = true,
                    placeHolderDrawable = content.placeholderResId,
                ),
                onPlusCtaClicked = { if (isEnabled) addButtonAction() },
            )
            val badgeText = content.badgeText?.takeIf { it.isNotBlank() }
            if (badgeText != null || content.badgeImageUrl != null) {
                Row(
                    modifier = Modifier.align(Alignment.BottomStart).padding(FenixSizingTheme.borderRadius02),
                    horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.borderRadius02),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    content.badgeImageUrl?.let {
                        FenixProductItemVerticalImage(
                            modifier = Modifier.size(FenixSizingTheme.iconSizeSmall),
                            imageUrl = it,
                            placeHolder = content.placeholderResId,
                        )
                    }
                    badgeText?.let {
                        FenixTag(
                            text = it,
                            state = TagStyle.State.entries.firstOrNull { state -> state.name == content.variant }
                                ?: if (content.isNew) TagStyle.State.informative else TagStyle.State.loud,
                        )
                    }
                }
            }
        }
        content.productDescription?.takeIf { it.isNotBlank() }?.let {
            FenixText(
                modifier = Modifier.fillMaxWidth().padding(top = FenixSizingTheme.borderRadius02),
                text = it,
                typography = FenixTypographyTheme.textBaseSmall,
                color = FenixColorTheme.textColorSecondary,
                maxLines = if (isCompact) 1 else 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

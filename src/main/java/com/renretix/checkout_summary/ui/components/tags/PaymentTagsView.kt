/*
 * Draws a top-aligned row of design-system tags, one per PaymentTag in list order, turning each
 * tag's string fields into a tag radius, size, state and icon. A null list draws an empty row.
 */
package com.renretix.checkout_summary.ui.components.tags

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.paymenttag.PaymentTag
@Composable
fun PaymentTags(tags: List<PaymentTag>?) {
    // The container and each tag carry test tags, and a tag's test tag is built from its state and
    // label, where a null value is written as the text null.
    Row(
        modifier = Modifier.testTag("tagsContainer"),
        verticalAlignment = Alignment.Top
    ) {
        // Size and state must match enum names exactly, so a value that differs only in case falls
        // back to the small size and the deals-and-discounts state.
        tags?.forEach { tag ->
            FenixTag(
                modifier = Modifier.testTag("tag_${tag.state}_${tag.label}"),
                radius = PaymentTagMapper.toBorderRadiusTag(tag.radius),
                size = TagSizes.entries.firstOrNull { it.name == tag.size } ?: TagSizes.small,
                state = TagStyle.State.entries.firstOrNull { it.name == tag.state } ?: TagStyle.State.dealsAndDiscounts,
                icon = when {
                    tag.icon == null -> null
                    // An icon is set only for the two brand names below, compared ignoring case,
                    // and only when iconStyle is filled. Any other name or style gives no icon.
                    tag.icon?.equals(
                        other = "brandPeyaPlusInverted",
                        ignoreCase = true
                    ) == true && tag.iconStyle.equals(
                        other = "filled",
                        ignoreCase = true
                    ) -> {
                        fenixIconTheme.icon_brandpeyaplusinverted_filled
                    }

                    tag.icon?.equals(
                        other = "brandPeyaPlus",
                        ignoreCase = true
                    ) == true && tag.iconStyle.equals(
                        other = "filled",
                        ignoreCase = true
                    ) -> {
                        fenixIconTheme.icon_brandpeyaplus_filled
                    }

                    else -> {
                        null
                    }
                },
                label = tag.label.orEmpty()
            )
        }
    }
}

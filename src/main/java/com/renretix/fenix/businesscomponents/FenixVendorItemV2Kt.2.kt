package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

// Small tag shown under the vendor item; a missing state falls back to the quiet style.
@Composable
private fun BottomTags(tagOpenName: String? = null, tagState: TagStyle.State? = null) {
    // A null name renders nothing at all, including the spacer above the tag.
    if (tagOpenName != null) {
        Column(modifier = Modifier) {
            Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentSmall))
            FenixTag(
                label = tagOpenName,
                style = tagState ?: TagStyle.State.quiet,
                size = TagSizes.small
            )
        }
    }
}

@Composable
private fun DeliveryServiceDefault(fee: String, isSaturated: Boolean) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        // The fee is passed as a format argument to the delivery fee string resource.
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, fee),
            style = VendorItemFonts.feeDefault.typography,
            color = VendorItemFonts.feeDefault.textColor
        )
        if (isSaturated) {
            FenixIcon(
                fenixIcon = getFenixIconTheme().icon_fleet_outline,
                tint = FenixColorTheme.iconColorSecondary
            )
        }
    }
}

@Composable
private fun DeliveryServiceFree(isSaturated: Boolean) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_free_delivery),
            style = VendorItemFonts.feeFree.typography,
            color = VendorItemFonts.feeFree.textColor
        )
        if (isSaturated) FleetSaturationIcon()
    }
}

// Discounted fee followed by the original fee; the plus thumbnail is shown first for plus users.
@Composable
private fun DeliveryServicePlusDiscount(
    fleet: Boolean,
    previousFee: String,
    currentFee: String,
    isSaturated: Boolean
) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        // The spacer is added only with the thumbnail, so the fee does not start with a gap when
        // there is no thumbnail.
        if (fleet) {
            PlusThumbnail()
            Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentXsmall))
        }
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, currentFee),
            style = VendorItemFonts.feePlusDiscount.typography,
            color = VendorItemFonts.feePlusDiscount.textColor
        )
        // The previous fee is shown as given, while the current fee goes through the delivery fee
        // string resource.
        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentXsmall))
        FenixText(
            text = previousFee,
            style = VendorItemFonts.originalFee.typography,
            color = VendorItemFonts.originalFee.textColor
        )
        // The saturation icon follows both fees, so it always ends the row.
        if (isSaturated) {
            FenixIcon(
                fenixIcon = getFenixIconTheme().icon_fleet_outline,
                tint = FenixColorTheme.iconColorSecondary
            )
        }
    }
}

@Composable
private fun ConditionsRow(
    conditionsList: List<String>
) {
    // Returning early keeps an empty list from adding a padded row that would still take vertical
    // space.
    if (conditionsList.isEmpty()) {
        return
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(vertical = FenixSizingTheme.spacingComponentXsmall)
    ) {
        conditionsList.forEachIndexed { index, condition ->
            FenixText(
                text = condition,
                style = VendorItemFonts.conditions.typography,
                color = VendorItemFonts.conditions.textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A separator goes only between items, so three conditions give two separators and a
            // single condition gives none.
            if (index != conditionsList.lastIndex) TextSeparator(VendorItemFonts.conditions.textColor)
        }
    }
}

// The open/closed state, when present, is shown before the categories.
@Composable
private fun ColumnScope.CategoriesRow(
    openClosedState: String?,
    categories: List<String>
) {
    // The open/closed state is put first so it reads before the categories; a null state adds
    // nothing.
    val allCategories = buildList {
        openClosedState?.let { add(it) }
        addAll(categories)
    }

    // The row and its trailing spacer are skipped together, so an empty list leaves no gap below.
    if (allCategories.isNotEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            allCategories.forEachIndexed { index, category ->
                FenixText(
                    text = category,
                    style = VendorItemFonts.categories.typography,
                    color = VendorItemFonts.categories.textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // A separator goes only between entries, so a state plus two categories gives two
                // separators; here the separator keeps its default color, unlike the conditions
                // row.
                if (index != allCategories.lastIndex) TextSeparator()
            }
        }
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentXsmall))
    }
}

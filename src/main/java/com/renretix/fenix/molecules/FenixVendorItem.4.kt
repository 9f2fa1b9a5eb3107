package com.renretix.fenix.molecules

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
fun RowScope.VendorItemDiscountTag(discountTag: String?, showPlus: Boolean) {
    discountTag?.let {
        // The plus tag comes first and the discount tag keeps only right-side rounding, so the two
        // tags render as one joined pill. Nothing is drawn when discountTag is null.
        if (showPlus) VendorItemPlusTag()

        FenixTag(
            text = it,
            state = TagStyle.State.dealsAndDiscounts,
            borderRadiusTag = if (showPlus) BorderRadiusTag.Right else BorderRadiusTag.All,
        )
    }
}

@Composable
private fun VendorItemFavorite(isFavorite: Boolean, onFavoriteChange: (Boolean) -> Unit) {
    // Local copy of the favorite state, so the icon and its description read from this value
    // rather than the parameter. rememberSaveable keeps it across recreation.
    var selected by rememberSaveable { mutableStateOf(false) }

    // Runs again only when isFavorite changes, and then overwrites any local value. An unchanged
    // parent value does not reset it.
    LaunchedEffect(isFavorite) {
        selected = isFavorite
    }
    // The label names the action a tap would perform: "remove" while selected, "add" otherwise.
    val description = stringResource(
        if (selected) {
            R.string.fenix_accessibility_fav_toggle_icon_remove
        } else {
            R.string.fenix_accessibility_fav_toggle_icon_add
        }
    )
    Box(
        modifier = Modifier
            .semantics {
                contentDescription = description
            }
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
            ) {
                // Sends the toggled value and does not flip selected here. The icon changes only
                // once the parent passes back a new isFavorite.
                onFavoriteChange(!selected)
            },
    ) {
        // Two AnimatedVisibility blocks with opposite flags, so the outline and the fill
        // cross-fade in the same Box.
        AnimatedVisibility(
            visible = !selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = { VendorItemFavoriteOutline() },
        )
        AnimatedVisibility(
            visible = selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = { VendorItemFavoriteFill() },
        )
    }
}

@Composable
private fun VendorItemFavoritesBody(
    list: List<String>?,
    isFavorite: Boolean,
    onFavoriteChange: (Boolean) -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    val itemModifier = Modifier.fillMaxWidth()

    // A null or empty list shows no conditions row, so the heart sits beside the content, which
    // takes the leftover width through weight(1f). Otherwise the content spans the full width and
    // the heart moves to the conditions row.
    if (list.isNullOrEmpty()) {
        Row(
            modifier = itemModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            content(Modifier.weight(1f))
            VendorItemFavorite(isFavorite, onFavoriteChange)
        }
    } else {
        content(itemModifier)
        Row(
            modifier = itemModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            VendorItemConditions(list = list, modifier = Modifier.weight(1f))
            VendorItemFavorite(isFavorite, onFavoriteChange)
        }
    }
}

@Composable
private fun VendorItemHeadline(title: String?, isNew: Boolean, rating: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VendorItemTitle(title = title, modifier = Modifier.weight(1f))
        // The new tag takes precedence over the rating. A null or empty rating shows nothing.
        if (isNew) {
            VendorItemNewTagRating()
        } else if (!rating.isNullOrEmpty()) {
            VendorItemNumberRating(rating)
        }
    }
}

@Composable
private fun VendorItemImage(imageUrl: String?) {
    Image(
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = null,
        modifier = Modifier
            .size(FenixSizingTheme.size12)
            .border(
                FenixSizingTheme.borderWidth01,
                FenixColorTheme.shapeColorStrokePrimary,
                RoundedCornerShape(FenixSizingTheme.borderRadius03),
            )
            .padding(FenixSizingTheme.borderWidth01)
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02)),
    )
}

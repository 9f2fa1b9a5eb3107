package com.renretix.fenix.businesscomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
private fun VendorItemDiscountTag(text: String) {
    // The suffix is appended here, so callers pass only the amount, e.g. "20%" shows as "20% OFF".
    FenixTag("$text OFF", TagStyle.State.dealsAndDiscounts)
}

@Composable
private fun VendorItemFavorite(
    isFavorite: Boolean,
    onSavedChange: (Boolean) -> Unit,
) {
    // Starts false and is restored across recreation; until the effect below runs, one frame can
    // show the unselected heart even when isFavorite is true.
    var selected: Boolean by rememberSaveable { mutableStateOf(false) }
    // The shown state follows the flag given by the caller.
    LaunchedEffect(isFavorite) {
        selected = isFavorite
    }
    // The spoken label names the action a tap would take: remove when selected, add otherwise.
    val privacyDescription = stringResource(
        if (selected) {
            R.string.fenix_accessibility_fav_toggle_icon_remove
        } else {
            R.string.fenix_accessibility_fav_toggle_icon_add
        }
    )
    Box(
        modifier = Modifier
            .semantics {
                contentDescription = privacyDescription
            }
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
            ) {
                // Only reports the toggled value; the caller updates isFavorite.
                onSavedChange(!selected)
            },
    ) {
        // Both icons sit stacked in one Box and fade in opposite directions, so during a toggle
        // they cross-fade in place instead of shifting layout.
        AnimatedVisibility(
            visible = !selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                Icon(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(id = R.drawable.ic_wrapper_transparent_red_heart),
                    contentDescription = null,
                )
            },
        )

        AnimatedVisibility(
            visible = selected,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                Icon(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(id = R.drawable.ic_fenix_fav_box_active_black),
                    contentDescription = null,
                )
            },
        )
    }
}

@Composable
private fun VendorItemFavoritesBody(
    categories: List<String>?,
    isFavorite: Boolean,
    onToggle: (Boolean) -> Unit,
    details: @Composable (Modifier) -> Unit,
) {
    // With categories, details take the full width above and the favorite button shares a row with
    // the conditions; with null or an empty list, details share the row instead.
    if (!categories.isNullOrEmpty()) {
        details(Modifier.fillMaxWidth())
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            // Weight 1 lets the conditions take the space the fixed 36dp favorite icon leaves,
            // keeping the icon at the row end.
            VendorItemConditions(
                Modifier.weight(1F),
                categories,
            )
            VendorItemFavorite(
                isFavorite = isFavorite,
                onSavedChange = onToggle,
            )
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            // Same weighting as above, so details never push the favorite icon off the row.
            details(Modifier.weight(1F))
            VendorItemFavorite(
                isFavorite = isFavorite,
                onSavedChange = onToggle,
            )
        }
    }
}

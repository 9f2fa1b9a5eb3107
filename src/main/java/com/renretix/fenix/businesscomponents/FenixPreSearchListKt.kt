/*
 * Renders a pre-search block made of an optional title, list content supplied by the caller, and
 * an optional expand/collapse button. FenixPreSearchList forwards everything to the private
 * InternalFenixPreSearchList. That function owns the expanded flag and passes it to
 * renderPreSearchLazyColumn on every recomposition. FenixPreSearchItemList is a ready-made body
 * for that lambda: it shows all items when expanded, otherwise only the first collapsedCount. The
 * button flips the flag, so the content, the label and the chevron change together.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
public fun FenixPreSearchItemList(
    modifier: Modifier = Modifier,
    items: List<FenixPreSearchItemUIModel>,
    collapsedCount: Int,
    expanded: Boolean,
) {
    // take returns the whole list when collapsedCount is larger than its size. For example, with 5
    // items and collapsedCount 3, three rows show collapsed and five expanded. A negative
    // collapsedCount makes take throw IllegalArgumentException.
    val targetItems = if (expanded) items else items.take(collapsedCount)

    LazyColumn(modifier.fillMaxWidth(1f)) {
        items(targetItems) { item ->

            FenixPreSearchItem(
                text = item.text,
                description = item.description,
                contextType = item.contextType,
                imageUrl = item.thumbnailUrl,
                rankingText = item.ranking,
                accessibilityType = item.accessoryType,
                onClick = {},
                onClickAccessory = {}
            )
            // Dividers go only between rows. The != check uses equals, so any item equal to the
            // final element also gets no divider. last() cannot hit an empty list here, because
            // the items block never runs when targetItems is empty.
            if (item != targetItems.last()) {
                FenixDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
@Composable
public fun FenixPreSearchList(
    modifier: Modifier = Modifier,
    spacing: PreSearchPadding = PreSearchPadding.default(),
    title: String? = null,
    expandable: Boolean = false,
    expandButtonCollapsedLabel: String,
    expandButtonExpandedLabel: String,
    renderPreSearchLazyColumn: @Composable (Boolean) -> Unit,
) {
    InternalFenixPreSearchList(
        modifier = modifier,
        spacing = spacing,
        title = title,
        expandable = expandable,
        collapsedText = expandButtonCollapsedLabel,
        expandedText = expandButtonExpandedLabel,
        renderPreSearchLazyColumn = renderPreSearchLazyColumn
    )
}

@Composable
private fun InternalFenixPreSearchList(
    modifier: Modifier = Modifier,
    spacing: PreSearchPadding = PreSearchPadding.default(),
    title: String? = null,
    expandable: Boolean = false,
    collapsedText: String,
    expandedText: String,
    renderPreSearchLazyColumn: @Composable (Boolean) -> Unit
) {
    // The flag starts collapsed and survives recomposition through remember, but it resets when
    // this composable leaves the composition. Callers have no way to choose the initial state.
    var expanded by remember { mutableStateOf(false) }

    Column(modifier) {
        // The title is skipped when it is null or empty, and its padding deliberately leaves out
        // bottom spacing.
        if (!title.isNullOrEmpty()) {
            FenixText(
                text = title,
                modifier = Modifier.padding(
                    start = spacing.start,
                    top = spacing.top,
                    end = spacing.end
                ),
                style = FenixTypographyTheme.textTitleMedium,
                color = FenixColorTheme.textColorPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // The content is rendered even when expandable is false. In that case it always receives
        // false, because only the button below can change the flag.
        renderPreSearchLazyColumn(expanded)
        if (expandable) {
            val text = if (expanded) expandedText else collapsedText
            // An up chevron is shown while expanded, matching the collapse action the button will
            // perform.
            val icon =
                if (expanded) getFenixIconTheme().icon_chevronup_outline else getFenixIconTheme().icon_chevrondown_outline
            // Toggling the remembered state triggers recomposition, which refreshes both the
            // content lambda and this button's text and icon.
            FenixButton(
                style = ButtonStyle.buttonTertiaryLargeDefault(),
                text = text,
                modifier = Modifier.padding(
                    start = spacing.iconStart,
                    bottom = spacing.iconBottom
                ),
                anatomy = FenixButtonAnatomy.RightIcon,
                icon = icon,
                onClick = {
                    expanded = expanded.not()
                }
            )
        }
    }
}

@Preview
@Composable
public fun InternalFenixPreSearchListPreview() {
    FenixTheme {
        // With empty content, the preview shows only the title and a button labelled Collapsed.
        InternalFenixPreSearchList(
            title = "Title",
            expandable = true,
            collapsedText = "Collapsed",
            expandedText = "Expanded",
            renderPreSearchLazyColumn = {}
        )
    }
}

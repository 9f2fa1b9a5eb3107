package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixSimpleTab
import com.renretix.fenix.molecules.FenixTabData
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Scrollable tab row using LazyRow.
 *
 * @param modifier Composable modifier.
 * @param tabs List of FenixTabData objects.
 * @param selectedTabIndexState State of the selected item's index.
 * @param listState State of the LazyListState.
 * @param onClick Callback for when the selected item's index changes.
 */
@Composable
internal fun FenixLazyListScrollableTabs(
    modifier: Modifier = Modifier,
    tabs: List<FenixTabData>,
    selectedTabIndexState: MutableIntState = remember { mutableIntStateOf(0) },
    listState: LazyListState = rememberLazyListState(),
    onClick: (Int) -> Unit
) {
    // Each tab is built lazily, so only tabs near the visible area are composed; scrolling to a
    // far tab goes through the passed listState.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(end = FenixSizingTheme.size04)
    ) {
        items(tabs.size) { index ->
            val item = tabs[index]
            // Exactly one tab shows as selected when the index is in range; an index past the end,
            // such as 5 with three items, selects none.
            val selected = selectedTabIndexState.intValue == index
            // The lambda is kept across recompositions and rebuilt only when the state object,
            // index or callback changes, so FenixSimpleTab gets a stable onClick.
            val onTabClick = remember(selectedTabIndexState, index, onClick) {
                {
                    // The shared state is written before the callback, so onItemSelected already
                    // sees the new index; the default state is remembered here, so a caller that
                    // omits selectedIndexState cannot read it.
                    selectedTabIndexState.intValue = index
                    onClick(index)
                }
            }
            FenixSimpleTab(item, selected, onClick = onTabClick)
        }
    }
}

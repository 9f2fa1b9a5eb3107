package com.renretix.qc_category_detail.presentation.ui.compose.common_components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A scrolling page with a header that sticks: the [topBar] (told whether the header has stuck), then a list of the
 * [headerCount] scrollable [headerItems], the [stickyHeader] that stays at the top once they scrolled away, and the
 * [content]; [overlay] lies over the list (its snackbars).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StickyHeader(
    modifier: Modifier,
    listState: LazyListState,
    topBar: @Composable (Boolean) -> Unit,
    stickyHeader: @Composable () -> Unit,
    overlay: @Composable BoxScope.() -> Unit,
    headerItems: LazyListScope.() -> Unit,
    headerCount: Int,
    content: LazyListScope.() -> Unit,
) {
    val isStuck by remember(listState, headerCount) { derivedStateOf { listState.firstVisibleItemIndex >= headerCount } }
    Column(modifier = modifier) {
        topBar(isStuck)
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                headerItems()
                stickyHeader(key = STICKY_HEADER_KEY) { stickyHeader() }
                content()
            }
            overlay()
        }
    }
}

private const val STICKY_HEADER_KEY = "stickyHeader"

/*
 * Lays out the product detail screen as a column. A weighted box stacks the top bar, a scrollable
 * list of component models and a snackbar host, and a footer sits below the box. The scroll offset
 * drives the status bar color. Null content leaves both lists empty, but the frame is still drawn.
 */
package com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import com.renretix.alchemist_one.engine.ui.ComposableChild as ComponentModel
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.fenix.organisms.FenixTopAppBarType
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.qc_productx.presentation.productDetail.state.ContentState

/**
 * This function is responsible for building the UI of the product detail screen.
 *
 * @param pageContent the object that contains the data to show in the screen. It can be null.
 * @param snackBarHostState the state of the snackbar host shown over the content.
 * @param onStatusBarColorChange is the function to change the status bar color.
 * @param onBackClick is the function to close the screen.
 */
@Composable
fun ProductDetailScreen(
    pageContent: ContentState.Loaded?,
    snackBarHostState: FenixSnackbarHostState,
    onStatusBarColorChange: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // This same state is passed to ProductItemsColumn, so the effect below follows the list's own
    // scroll offset.
    val scrollState = rememberScrollState()
    // The effect restarts whenever the offset changes, so onStatusBarColorChange is called again
    // for each new value. An offset of 0 gives transparent, and any other value, such as 1, gives
    // white.
    LaunchedEffect(scrollState.value) {
        when (scrollState.value) {
            0 -> onStatusBarColorChange(Color.Transparent.toArgb())
            else -> onStatusBarColorChange(Color.White.toArgb())
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the box all the height left after the footer is measured, so the footer
        // stays at the bottom of the screen.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // Within a Box, later children draw over earlier ones, so the zIndex(1f) in
            // ProductDetailTopBar keeps the bar above the list that is drawn after it.
            ProductDetailTopBar(
                onBackClick = onBackClick,
            )
            // If pageContent, content or body is null, the list is null and no items are drawn.
            ProductItemsColumn(pageContent?.content?.body, scrollState, FenixSizingTheme.spacingLayout3xlarge)
            // The host is aligned to the bottom of the box rather than the screen, so snackbars
            // appear just above the footer.
            FenixSnackbarHost(
                snackBarHostState,
                Modifier.align(Alignment.BottomCenter),
            )
        }
        ProductDetailFooter(pageContent?.content?.footer)
    }
}

@Composable
fun ProductDetailTopBar(
    onBackClick: () -> Unit,
) {
    FenixTopAppBar(
        modifier = Modifier
            .statusBarsPadding()
            .zIndex(1f),
        startItem = FenixTopAppBarItem.StartItem.IconButton(
            type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
            onClick = onBackClick
        ),
        type = FenixTopAppBarType.ON_CONTENT,
        midItem = null,
    )
}

@Composable
fun ProductItemsColumn(
    itemList: List<ComponentModel>?,
    scrollState: ScrollState,
    footerSizing: Dp,
) {
    Column(
        modifier = Modifier.wrapContentWidth()
            .verticalScroll(scrollState)
            .padding(
                bottom = footerSizing
            )
    ) {
        itemList?.forEach {
            // key ties each child's composition state to its id, so the state follows the item
            // when items are added, removed or reordered.
            key(it.id) {
                it.UI()
            }
        }
    }
}

@Composable
fun ProductDetailFooter(items: List<ComponentModel>?, excludeSystemInsetsPadding: Boolean = true) {
    FenixFooterContainer(
        modifier = Modifier
            .then(if (excludeSystemInsetsPadding) Modifier.navigationBarsPadding() else Modifier)
            .fillMaxWidth(),
        content = {
            Column { items?.forEach { it.UI() } }
        }
    )
}

private val DEFAULT_PADDING_VALUE = 0.dp

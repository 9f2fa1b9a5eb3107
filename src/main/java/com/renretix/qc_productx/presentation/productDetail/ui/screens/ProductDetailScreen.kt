/*
 * Renders a product detail page from nullable UI data: a scrolling column of components, a footer,
 * a back-button top bar and a snackbar host. ProductDetailScreen owns the scroll state and
 * switches the top bar between its on-content and default styles as the list leaves or returns to
 * the top. Each component list is drawn by calling Build() on every item, keyed by its id.
 * ProductDetailContent lays out the same list and footer with no top bar or back handling.
 */
package com.renretix.qc_productx.presentation.productDetail.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.renretix.fenix.foundations.themes.fenixColorTheme
import com.renretix.fenix.foundations.themes.fenixSizingTheme
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.system.FenixSnackbarHostState
import com.renretix.fenix.system.FenixTopAppBar
import com.renretix.fenix.system.FenixTopAppBarItem
import com.renretix.fenix.system.FenixTopAppBarType
import com.renretix.fenix.system.FenixTopAppBarType.DEFAULT
import com.renretix.fenix.system.FenixTopAppBarType.ON_CONTENT
import com.renretix.fenix.system.footer.FenixFooter

import components.SearchComponent

import productdetail.ProductDetailUiState.ProductDetailScarModelUIData

import rendering.Build

/**
 * Default bottom padding for ProductComponentsList, so callers that pass nothing get no extra
 * space under the last component.
 */
private val DEFAULT_PADDING_VALUE = 0.dp

@Composable
internal fun ProductDetailScreen(
    productDetailScarModelUIData: ProductDetailScarModelUIData?,
    snackBarHostState: FenixSnackbarHostState,
    onBackClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Reading scrollState.value here makes the screen recompose as it scrolls; the result is true
    // for any offset above zero.
    val showTopAppBar = scrollState.value > 0
    var topAppBarType by remember { mutableStateOf(ON_CONTENT) }

    // Routes the system back gesture to the same callback as the top bar's back button.
    BackHandler {
        onBackClick()
    }

    // The top bar takes its default style once the content has been scrolled.
    LaunchedEffect(showTopAppBar) {
        // The effect restarts only when showTopAppBar flips, not on every scrolled pixel. For
        // example, scrolling from 0 to 40 restarts it and sets DEFAULT, but moving from 40 to 80
        // does not.
        topAppBarType = if (scrollState.value == 0) ON_CONTENT else DEFAULT
    }

    Column(
        modifier = Modifier.fillMaxSize().background(fenixColorTheme.shapeColorBackgroundPrimary)
    ) {
        // weight(1f) gives this Box all the height the footer leaves, keeping the footer pinned at
        // the bottom. The top bar, list and snackbar overlap inside it.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            ProductTopAppBar(
                topAppBarType = topAppBarType,
                onBackClick = onBackClick,
                productName = productDetailScarModelUIData?.container()?.general()?.name().orEmpty(),
            )
            ProductComponentsList(
                productDetailScarModelUIData?.container()?.components(),
                scrollState,
                fenixSizingTheme.spacingLayout3xlarge,
            )
            FenixSnackBarHost(
                snackBarHostState,
                Modifier.align(Alignment.BottomCenter),
                Modifier,
            )
        }
        // Placed after the weighted Box, so the footer sits below the scroll area rather than
        // inside it.
        ProductFooter(productDetailScarModelUIData?.container()?.footer())
    }
}

@Composable
fun ProductComponentsList(
    components: List<SearchComponent>?,
    scrollState: ScrollState = rememberScrollState(),
    padding: Dp = DEFAULT_PADDING_VALUE,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(scrollState)
            .padding(bottom = padding)
    ) {
        // A null list renders nothing. Keying by id keeps each component's remembered state tied
        // to that component when the list changes order.
        components?.forEach { component ->
            key(component.id) {
                component.Build()
            }
        }
    }
}

@Composable
fun ProductFooter(
    footerComponents: List<SearchComponent>?,
    reverseLayout: Boolean = true,
) {
    FenixFooter(
        modifier = Modifier.navigationBarsPadding().fillMaxWidth(),
        reverseLayout = reverseLayout
    ) {
        footerComponents?.forEach { component ->
            key(component.id) {
                component.Build()
            }
        }
    }
}

@Composable
fun ProductTopAppBar(
    onBackClick: () -> Unit,
    topAppBarType: FenixTopAppBarType,
    productName: String,
) {
    // zIndex(1f) draws the bar above the list it shares a Box with. When ON_CONTENT, the bar is
    // transparent and has no shadow. The background comes before statusBarsPadding, so it also
    // fills the status bar area while the bar content sits below it.
    Box(
        modifier = Modifier
            .zIndex(1f)
            .fillMaxWidth()
            .then(
                if (topAppBarType == DEFAULT)
                    Modifier.shadow(fenixSizingTheme.spacing02)
                else
                    Modifier
            )
            .background(
                color = if (topAppBarType == DEFAULT)
                    fenixColorTheme.shapeColorBackgroundPrimary
                else
                    Color.Transparent,
                shape = RectangleShape
            )
            .statusBarsPadding()
    ) {
        FenixTopAppBar(
            type = topAppBarType,
            showBorder = false,
            leadingItem = FenixTopAppBarItem.StartItem.ButtonIcon(
                type = FenixTopAppBarItem.StartItem.ButtonIcon.Type.BACK,
                onClick = onBackClick
            ),
            midItem = if (topAppBarType == DEFAULT && !productName.isBlank())
                FenixTopAppBarItem.MidItem.Title(productName)
            else
                null
        )
    }
}

@Composable
fun ProductDetailContent(
    productDetailScarModelUIData: ProductDetailScarModelUIData?,
    snackBarHostState: FenixSnackbarHostState,
) {
    Column(
        modifier = Modifier.wrapContentHeight()
    ) {
        Box {
            // The list gets its own remembered scroll state and zero bottom padding here.
            ProductComponentsList(productDetailScarModelUIData?.container()?.components())
            FenixSnackBarHost(
                snackBarHostState,
                Modifier.align(Alignment.BottomCenter),
                Modifier,
            )
        }
        // Unlike ProductDetailScreen, this passes reverseLayout as false.
        ProductFooter(productDetailScarModelUIData?.container()?.footer(), reverseLayout = false)
    }
}

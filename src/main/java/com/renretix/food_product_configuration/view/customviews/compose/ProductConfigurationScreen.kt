/*
 * Builds the product configuration screen in Compose, with a scrolling list, a top bar, a footer
 * and an optional saved-cart modal placed by ConstraintLayout. ProductConfigurationScreen holds
 * the LazyListState and uses it to choose the top bar's background colour and whether the product
 * name shows. It also runs three list effects: reporting when the last item becomes visible,
 * animating to the item keyed by nextScrollIndexId, and scrolling to the end when scrollToEnd
 * turns true. A pending scroll job is kept in state, so a later scroll request or a CTA press can
 * cancel it.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.food_commons.commons.FoodOrigins
import com.renretix.food_product_configuration.view.uimodels.UiCTAState
import com.renretix.food_product_configuration.view.uimodels.UiClickToAdd
import com.renretix.food_product_configuration.view.uimodels.UiNotes
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup
import com.renretix.food_product_configuration.view.uimodels.UiRepeatLastConfiguration
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel
import com.renretix.food_product_configuration.view.uimodels.SavedCartModalState
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import dimens.Dimens
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Product data, quantity, CTA state, modal state and scroll requests all come in as parameters,
 * and every user action leaves through a callback, so the caller owns the screen's state.
 */
@Composable
fun ProductConfigurationScreen(
    modifier: Modifier = Modifier,
    productHeader: HeaderDescriptionUiModel,
    optionsGroup: List<UiOptionGroup<*>> = listOf(),
    crossSellingProducts: List<CrossSellingProduct> = listOf(),
    uiNotes: UiNotes,
    quantity: Int,
    maxQuantity: Int,
    uiClickToAdd: UiClickToAdd,
    onCTAClicked: () -> Unit = {},
    onAmountUpdated: (Int) -> Unit = {},
    onMaxQuantityReached: () -> Unit = {},
    ctaState: UiCTAState,
    missingOptionGroupId: String,
    savedCartModalState: SavedCartModalState = SavedCartModalState.Hidden,
    isJokerAvailable: Boolean = false,
    showFavourite: Boolean = false,
    showConfigDishEntryPoint: Boolean = false,
    onCrossSellingAmountChanged: (String, Int) -> Unit = { _, _ -> },
    onBottomReached: () -> Unit = { },
    onImageZoomClicked: (String) -> Unit = {},
    onPlaceholderShown: () -> Unit = {},
    onFavouritePressed: () -> Unit = {},
    onDishNavigationPressed: () -> Unit = {},
    onBack: () -> Unit = {},
    onCreateNewOrderClick: () -> Unit = {},
    onGoToExistingOrderClick: () -> Unit = {},
    onSaveCartModalCloseButtonClick: () -> Unit = {},
    snackBarHostState: FenixSnackbarHostState = remember { FenixSnackbarHostState() },
    listState: LazyListState = rememberLazyListState(),
    onOffsetCalculated: (Int) -> Unit = {},
    nextScrollIndexId: String = "",
    lastConfiguration: UiRepeatLastConfiguration,
    scrollToEnd: Boolean = false,
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded once from optionsGroup as id to isRequired, so required groups start expanded; with
    // no remember key, groups added later get no entry, and for a repeated id the later pair wins.
    val isExpandedStates = remember {
        mutableStateMapOf(
            *optionsGroup.map { it.id to it.isRequired }.toTypedArray()
        )
    }

    // Top bar height plus status bar height when the header image is shown
    val scrollOffset = if (productHeader.categories.isEmpty()) {
        // Without categories there is nothing to keep clear of, so scroll targets line up with the
        // list top.
        0
    } else {
        val localDensity = LocalDensity.current
        val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        with(localDensity) {
            // Both heights are rounded to pixels separately and then added, e.g. a 56dp top bar
            // and a 24dp status bar at density 2 give 112 + 48 = 160 px.
            Dimens.current().topBarHeight.roundToPx() + statusBarHeight.roundToPx()
        }
    }

    // Runs on every composition of this function, so the caller is told the negated offset again
    // each time the screen recomposes.
    onOffsetCalculated(-scrollOffset)

    // derivedStateOf lets readers recompose only when the colour actually changes, not on every
    // scrolled pixel; while the header item is visible the bar stays transparent up to 50 px of
    // scroll and turns white at 51.
    val navigationBarColor by remember {
        derivedStateOf {
            val isHeaderVisible =
                listState.layoutInfo.visibleItemsInfo.any { it.key == HEADER_IMAGE_KEY }
            if (isHeaderVisible) {
                val yOffset = listState.firstVisibleItemScrollOffset
                if (yOffset > 50) Color.White else Color.Transparent
            } else {
                return@derivedStateOf Color.White
            }
        }
    }

    // Becomes true once the first item has scrolled fully out, and the top bar uses this to decide
    // whether to show the name.
    val showProductName by remember {
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) {
                true
            } else {
                false
            }
        }
    }

    val groupHeadersRequiredIndexes by remember(productHeader.categories) {
        derivedStateOf {
            val indexes = mutableMapOf<String, Int>()

            var itemIndex = if (productHeader.categories.isNotEmpty()) 2 else 1
            if (showConfigDishEntryPoint) itemIndex++
            if (lastConfiguration.isOn) itemIndex++
            optionsGroup.filter { it.isRequired }.forEach { category ->
                indexes[category.id] = itemIndex
                itemIndex += if (isExpandedStates[category.id] == true) {
                    category.options.size + 1
                } else {
                    1
                }
            }

            indexes.toMap()
        }
    }

    // Remembered across recompositions, so it keeps the last launched scroll.
    // Cancelling through it reaches a job launched by an earlier composition.
    var scrollJob: Job? by remember { mutableStateOf<Job?>(null) }

    // Children draw in declaration order, so the top bar sits over the list and the modal, added
    // last, sits over the footer.
    ConstraintLayout(modifier = modifier.background(Color.White)) {
        val (topBar, content, footer, savedCartModal) = createRefs()

        Content(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top)
                bottom.linkTo(footer.top)
                // The list's height is stretched from the parent top to the footer top, so its
                // last item ends above the footer instead of behind it.
                height = Dimension.fillToConstraints
            },
            optionsGroup = optionsGroup,
            listState = listState,
            productHeader = productHeader,
            crossSellingProducts = crossSellingProducts,
            uiNotes = uiNotes,
            missingOptionGroupId = missingOptionGroupId,
            showConfigDishEntryPoint = showConfigDishEntryPoint,
            snackBarHostState = snackBarHostState,
            onCrossSellingAmountChanged = onCrossSellingAmountChanged,
            onPlaceholderShown = onPlaceholderShown,
            onDishNavigationPressed = onDishNavigationPressed,
            onImageZoomClicked = { onImageZoomClicked(it) },
            lastConfiguration = lastConfiguration
        )

        // The top bar only links its top edge, so it overlays the list rather than pushing it
        // down, and its colour comes from navigationBarColor.
        ProductConfigurationTopAppBar(
            Modifier
                .statusBarsPadding()
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                },
            productHeader.name,
            showFavourite,
            productHeader.isFavourite,
            navigationBarColor,
            onFavouritePressed,
            onBack,
            showProductName
        )

        // The CTA wrapper cancels any pending auto-scroll before forwarding the click, so an
        // earlier scroll toward a group does not keep running.
        Footer(
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                }
                .wrapContentHeight()
                .background(Color.White),
            isJokerAvailable = isJokerAvailable,
            uiClickToAdd = uiClickToAdd,
            onCTAClicked = {
                scrollJob?.cancel()
                onCTAClicked()
            },
            onAmountUpdated = onAmountUpdated,
            onMaxQuantityReached = onMaxQuantityReached,
            ctaState = ctaState,
            quantity = quantity,
            maxQuantity = maxQuantity
        )

        // The modal is composed only while the state is Visible, and the smart cast gives access
        // to its message.
        if (savedCartModalState is SavedCartModalState.Visible) {
            SavedCartModal(
                Modifier.constrainAs(savedCartModal) {
                    bottom.linkTo(parent.bottom)
                },
                savedCartModalState.message,
                onCreateNewOrderClick,
                onGoToExistingOrderClick,
                onSaveCartModalCloseButtonClick
            )
        }
    }

    // Emits the last visible item on each layout change; mapNotNull drops the empty-list case and
    // distinctUntilChanged fires onBottomReached once per arrival, e.g. with 10 items it fires
    // when index 9 appears and again only after scrolling away and back.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull() }
            .mapNotNull { lastVisibleItem ->
                lastVisibleItem?.let { it.index == listState.layoutInfo.totalItemsCount - 1 }
            }
            .distinctUntilChanged()
            .collect { isBottomReached ->
                if (isBottomReached) onBottomReached()
            }
    }

    // Restarts whenever nextScrollIndexId changes, first cancelling the previous scroll; an empty
    // id only cancels.
    LaunchedEffect(nextScrollIndexId) {
        scrollJob?.cancel()
        if (nextScrollIndexId.isNotEmpty()) {
            // Launched in the remembered composition scope rather than the effect scope, so
            // restarting the effect does not stop it, which is why the job is kept and cancelled
            // explicitly.
            scrollJob = coroutineScope.launch {
                // The key is searched only among visible items, so a target that is off screen
                // gives null and no scroll happens.
                val index = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.key == nextScrollIndexId }?.index
                if (index != null) {
                    // The negative offset places the target item scrollOffset pixels below the
                    // viewport top, so it lands under the top bar instead of behind it.
                    listState.animateScrollToItem(index, -scrollOffset)
                }
            }
        }
    }

    // Acts only when the flag changes to true; changing back to false does nothing.
    LaunchedEffect(scrollToEnd) {
        if (scrollToEnd) {
            launch {
                // With an empty list the count minus one is -1, which is raised to 0 so the index
                // stays valid.
                listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
            }
        }
    }
}

/**
 * Draws the list with a snackbar host on top, and changes its top spacing depending on whether
 * header categories exist.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    optionsGroup: List<UiOptionGroup<*>> = listOf(),
    listState: LazyListState,
    productHeader: HeaderDescriptionUiModel,
    crossSellingProducts: List<CrossSellingProduct> = listOf(),
    uiNotes: UiNotes,
    missingOptionGroupId: String,
    showConfigDishEntryPoint: Boolean,
    snackBarHostState: FenixSnackbarHostState,
    onCrossSellingAmountChanged: (String, Int) -> Unit,
    onPlaceholderShown: () -> Unit,
    onDishNavigationPressed: () -> Unit = {},
    onImageZoomClicked: (String) -> Unit,
    lastConfiguration: UiRepeatLastConfiguration,
) {
    // With categories the list starts at the very top so the header image runs under the status
    // bar and top bar; without them it is moved down 62dp below the bar.
    val toolbarHeight = if (productHeader.categories.isNotEmpty()) 0.dp else 62.dp
    // Status bar padding is applied only when there are no categories, matching the toolbar
    // spacing chosen above.
    val content = if (productHeader.categories.isNotEmpty()) modifier else modifier.statusBarsPadding()
    val repeatLastOrderIsOn = if (lastConfiguration.isOn) {
        remember { mutableStateOf(lastConfiguration.isChecked) }
    } else {
        null
    }
    repeatLastOrderIsOn?.value = lastConfiguration.isChecked
    Box(modifier = content) {
        LazyColumn(
            modifier = Modifier
                .padding(top = toolbarHeight)
                .fillMaxSize(),
            state = listState,
        ) {

        }
        // Aligned to the bottom centre of the Box, so snackbars float over the list above the
        // footer, 32dp from its bottom.
        FenixSnackBar(
            state = snackBarHostState,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun Footer(
    modifier: Modifier,
    isJokerAvailable: Boolean,
    uiClickToAdd: UiClickToAdd,
    onCTAClicked: () -> Unit = {},
    onAmountUpdated: (Int) -> Unit = { },
    onMaxQuantityReached: () -> Unit = {},
    ctaState: UiCTAState,
    quantity: Int,
    maxQuantity: Int,
) {
    val quantityState = remember {
        mutableIntStateOf(quantity)
    }
    quantityState.intValue = quantity

    // The 10dp elevation gives the footer a shadow that separates it from the list scrolling
    // beneath it.
    Surface(
        modifier = modifier, elevation = 10.dp
    ) {

    }
}

const val NO_POSITION = 0
private const val CURSOR_WITHOUT_IMAGE_LOADED = 1
private const val CURSOR_WITH_IMAGE_LOADED = 2
private const val GROUP_HEADER_KEY_PREFIX = "groupHeader"
/**
 * List item key that navigationBarColor looks for to tell whether the header image is still on
 * screen.
 */
private const val HEADER_IMAGE_KEY = "headerImage"
/**
 * Built once when the file's properties are initialised, carrying the product configuration origin
 * value as the origin query parameter.
 */
private val JOKER_VIEW_DEEPLINK = "renretix://joker/views/status_view?origin=${FoodOrigins.PRODUCT_CONFIG.value}"

/**
 * Exposes the private deeplink string to code outside this file.
 */
fun getJokerViewDeeplink(): String = JOKER_VIEW_DEEPLINK

/*
 * Renders a favorites screen in Compose: a header holding a title box and a tab bar, with a
 * horizontal pager of favorite pages below it. MyFavoritesScreen collects the tabs and banner
 * flows from the view model and builds one pager state. It hands that same pager state to both the
 * header's tab bar and the body's pager, so tab taps and swipes move a single shared page index.
 * Tabs are requested once when the screen enters composition, and again on retry. While tabs load,
 * or when the tab list is empty, the tab bar shows a skeleton; while loading, the body shows a
 * loading view.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix.foundations.themes.getFenixSizingTheme
import com.renretix.fenix.system.FenixBoxInteractive
import com.renretix.fenix.system.FenixBoxInteractiveUiModel
import com.renretix.fenix.system.FenixSkeleton
import com.renretix.fenix.system.FenixThumbnailIconSize
import com.renretix.fenix.system.FenixThumbnailIconVariant
import com.renretix.fenix.system.SkeletonBorderRadiusSize
import com.renretix.fenix.system.header.FenixHeader
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import com.renretix.fenix.system.tab.FenixTabBarFixedM
import com.renretix.my_favorites.views.features.favorites.ui.favorites.MyFavoritesViewModel
import com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.vendors.LoadingContent
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.HeaderState
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.PageListState
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.MyFavoritesStateHandler
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import lifecycle.ViewModelLifecycleEffect

@Composable
public fun MyFavoritesScreen(
    viewModel: MyFavoritesViewModel,
    searchText: String?
) {
    // collectAsState is called without an initial value, which compiles only for StateFlow, so
    // both flows always hold a current state; each new emission recomposes the screen.
    val pageListState by viewModel.getTabsFlow().collectAsState()
    val headerState by viewModel.getBannerFlow().collectAsState()
    // The page count follows the number of loaded tabs
    val pagerState = rememberPagerState(initialPage = 0) {
        (pageListState as? PageListState.TabsContent)?.tabs?.size ?: 0
    }
    // The dispatcher owner can be absent from the composition, in which case a back click is still
    // tracked but no back press is dispatched.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val onBackPressedDispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher

    ViewModelLifecycleEffect(viewModel)

    MyFavoritesStateHandler(
        viewModel = viewModel,
    )

    // Keyed on Unit, this runs only when the screen first enters composition, not on
    // recomposition; leaving and re-entering composition requests the tabs again.
    LaunchedEffect(Unit) {
        viewModel.getTabs()
    }

    Column(
        modifier = Modifier
    ) {
        // The back callback sends the search text to tracking, as an empty string when it is null,
        // before it dispatches the back press.
        MyFavoritesContent(
            headerState = headerState,
            pageListState = pageListState,
            pagerState = pagerState,
            onBackClick = {
                viewModel.trackBack(searchText.orEmpty())
                onBackPressedDispatcher?.onBackPressed()
            },
            onFavoriteClick = { viewModel.onFavoriteHeaderClick() }
        )

        // Retry stops the trace before it requests the tabs again.
        MyFavoritesBody(
            pageListState = pageListState,
            pagerState = pagerState,
            searchText = searchText,
            onRetry = {
                viewModel.stopTrace()
                viewModel.getTabs()
            }
        )
    }
}

@Composable
fun MyFavoritesContent(
    headerState: HeaderState,
    pageListState: PageListState,
    pagerState: PagerState,
    onBackClick: () -> Unit,
    onFavoriteClick: () -> Unit
) {
    FenixHeader(
        uiModel = FenixHeaderUiModel(
            titleSlot = {
                MyFavoritesHeaderItem(
                    modifier = Modifier,
                    headerState = headerState,
                    onClick = onFavoriteClick
                )
            },
            actionsSlot = {
                FavoritesTabs(
                    modifier = Modifier,
                    pageListState = pageListState,
                    pagerState = pagerState
                )
            }
        ),
        backElement = {
            MyFavoritesBackButton(
                onClick = onBackClick
            )
        }
    )
}

@Composable
fun MyFavoritesBody(
    pageListState: PageListState,
    pagerState: PagerState,
    searchText: String?,
    onRetry: () -> Unit
) {
    // When TabsContent holds an empty tab list, the pager has zero pages, so the body shows
    // nothing; the skeleton appears only in the header.
    when (pageListState) {
        is PageListState.TabsContent -> {
            // The page lambda ignores its page index, so every page gets the same pageListState
            // and searchText.
            HorizontalPager(
                state = pagerState
            ) { page ->
                FavoritesPage(
                    pageListState = pageListState,
                    searchText = searchText,
                    onRetry = { onRetry() }
                )
            }
        }
        is PageListState.LoadingContent -> {
            LoadingContent()
        }
    }
}

@Composable
fun FavoritesTabs(
    modifier: Modifier,
    pageListState: PageListState,
    pagerState: PagerState,
) {
    // This is a deferred val: it is assigned only on the non-empty branch and read right after in
    // the same branch, so it never gets a second assignment.
    val fenixTabBarItems: List<String>
    when (pageListState) {
        is PageListState.TabsContent -> {
            // An empty tab list falls back to the same skeleton as loading, so a tab bar with no
            // items is never drawn.
            if (pageListState.tabs.isNotEmpty()) {
                fenixTabBarItems = pageListState.tabs.map { it.name }
                FenixTabBarFixedM(
                    modifier = modifier,
                    items = fenixTabBarItems,
                    pagerState = pagerState
                )
            } else {
                FavoritesSkeleton()
            }
        }
        is PageListState.LoadingContent -> {
            FavoritesSkeleton()
        }
    }
}

@Composable
fun FavoritesSkeleton() {
    // All spacing and placeholder sizes come from the sizing theme, so the skeleton scales with
    // the theme and not with fixed dp values.
    val fenixSizingTheme = getFenixSizingTheme()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = fenixSizingTheme.spacingLayoutSmall),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // The two placeholders are identical, fully rounded bars, spaced with SpaceAround across
        // the full width.
        FenixSkeleton(
            Modifier
                .width(fenixSizingTheme.shapeSizeAction30)
                .height(fenixSizingTheme.shapeSizeAction08),
            SkeletonBorderRadiusSize.Full
        )
        FenixSkeleton(
            Modifier
                .width(fenixSizingTheme.shapeSizeAction30)
                .height(fenixSizingTheme.shapeSizeAction08),
            SkeletonBorderRadiusSize.Full
        )
    }
}

@Composable
fun MyFavoritesHeaderItem(
    modifier: Modifier,
    headerState: HeaderState,
    onClick: () -> Unit,
) {
    // NoHeaderState draws nothing, so the header's title slot stays empty.
    when (headerState) {
        is HeaderState.FavoriteHeaderState -> {
            // The title and subtitle come from the state, the box is of the Navigable kind with
            // the filled favorite icon on its left, and a tap is forwarded to the caller's
            // onClick.
            FenixBoxInteractive(
                modifier = modifier,
                uiModel = FenixBoxInteractiveUiModel(
                    true,
                    headerState.title,
                    FenixBoxInteractiveUiModel.Kind.Navigable,
                    true,
                    subtitle = headerState.subtitle,
                    leftElement = FenixBoxInteractiveUiModel.LeftElement.Icon(
                        FenixThumbnailIconVariant.neutral,
                        FenixThumbnailIconSize.large,
                        getFenixIconTheme().icon_favorite_filled,
                        true,
                        null
                        ),
                        ),
                hasTrailingCheckbox = false,
                onClick = onClick
            )
        }
        is HeaderState.NoHeaderState -> {}
    }
}

/*
 * Builds the favorites screen inside a collapsing header: an optional suggestion banner, then
 * either a tabbed pager of favorites or a shimmer skeleton. MyFavoritesScreen collects two flows
 * from MyFavoritesViewModel, one for suggestions and one for tabs, and chooses what to draw from
 * their current values. It also asks the view model to map the tabs once when the screen enters
 * composition. With a non-empty tab list, FavoritesTabs drives a tab strip and a pager from one
 * shared pager state, and each page gets its own Hilt view model. Tapping the banner sends
 * tracking and then hands the suggested vendors back to the view model.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixTab
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.my_favorites.domain.models.suggestion.vendor.SuggestedVendor
import com.renretix.my_favorites.extensions.observeLifecycleEvents
import com.renretix.my_favorites.views.components.header.CollapsingHeader
import com.renretix.my_favorites.views.components.shimmer.shimmer
import com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.vendors.VendorFavoritesSkeleton
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.MyFavoritesStateHandler
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.MyFavoritesViewState
import com.renretix.my_favorites.views.features.favorites.ui.favorites.states.TabsState
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.ItemFavoritesTab
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.ItemFavoritesViewModel
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors.VendorFavoritesTab
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors.VendorFavoritesViewModel

import localization.dictionary
import tabs.FavoritesTab

@Composable
fun MyFavoritesScreen(
    viewModel: MyFavoritesViewModel,
    origin: String
) {
    // Each state recomposes this function whenever its flow emits. Because they are delegated
    // properties, Kotlin cannot smart-cast them, so the branches below cast explicitly.
    val suggestionState by viewModel.suggestions.collectAsState()
    val tabsState by viewModel.tabs.collectAsState()
    // These two calls sit in the composable body, so they run again on every recomposition of this
    // function, not only once.
    viewModel.observeLifecycleEvents()
    viewModel.MyFavoritesStateHandler()

    // The Unit key never changes, so the tab mapping starts once per entry into the composition.
    // The coroutine is cancelled if the screen leaves composition and starts again if it returns.
    LaunchedEffect(Unit) {
        viewModel.mapFavoritesTabs()
    }

    // The back handler passes origin through, so the view model picks where to go back to.
    CollapsingHeader(
        title = com.renretix.resources.R.string.my_favorites_home_title.dictionary(),
        onBackClick = { viewModel.navigateBack(origin) },
        topPadding = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = FenixSizingTheme.spacingLayoutSmall),
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The cast is needed because suggestionState is delegated. The None case draws
            // nothing, so the tabs area moves up to the top of the column.
            when (suggestionState) {
                is MyFavoritesViewState.Banner -> {
                    SuggestionBanner(
                        viewModel,
                        (suggestionState as MyFavoritesViewState.Banner).suggestions
                    )
                }

                is MyFavoritesViewState.None -> {}
            }

            when (tabsState) {
                is TabsState.Content -> {
                    // An empty Content list shows the same skeleton as Loading, so the pager is
                    // never built with a count of zero.
                    if ((tabsState as TabsState.Content).value.isNotEmpty()) {
                        FavoritesTabs(
                            tabs = (tabsState as TabsState.Content).value,
                            origin = origin
                        )
                    } else {
                        FavoritesTabsSkeleton()
                    }
                }

                is TabsState.Loading -> {
                    FavoritesTabsSkeleton()
                }
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun FavoritesTabs(
    tabs: List<FavoritesTab>,
    origin: String
) {
    // The pager state is remembered across recompositions and opens on page 0. Both the tab strip
    // and the pager read this single instance.
    val pagerState = rememberPagerState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Titles are mapped in list order, so title i refers to the same tab as page i of the
        // pager.
        FenixTab(
            pagerState = pagerState,
            tabsTitle = tabs.map { tab ->
                tab.tabName
            }
        )
        // The pager has tabs.size pages, indexed 0 until tabs.size, so tabs[page] stays within
        // range. For example, two tabs give pages 0 and 1.
        HorizontalPager(
            count = tabs.size, state = pagerState
        ) { page ->
            when (tabs[page]) {
                is FavoritesTab.Vendors -> {
                    // With no key, hiltViewModel returns one instance per class for the current
                    // ViewModelStoreOwner. The vendor view model therefore survives the page being
                    // swiped away and rebuilt.
                    VendorFavoritesTab(hiltViewModel<VendorFavoritesViewModel>(), origin)
                }

                is FavoritesTab.Items -> {
                    // Item pages follow the same per-class sharing rule as vendor pages.
                    ItemFavoritesTab(hiltViewModel<ItemFavoritesViewModel>(), origin)
                }
            }
        }
    }
}

/**
 * Stands in for the tab screen while tabs are loading or empty: two shimmer bars in place of tab
 * titles, then the vendor list skeleton as the page body.
 */
@Composable
fun FavoritesTabsSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = FenixSizingTheme.spacingLayoutSmall),
            horizontalArrangement = Arrangement.Center,
        ) {
            Box(
                modifier = Modifier
                    .width(FenixSizingTheme.shapeSizeAction24)
                    .height(FenixSizingTheme.shapeSizeAction06)
                    .shimmer(),
            )
            Box(
                modifier = Modifier
                    .width(FenixSizingTheme.shapeSizeAction24)
                    .height(FenixSizingTheme.shapeSizeAction06)
                    .shimmer(),
            )
        }
        VendorFavoritesSkeleton()
    }
}

@Composable
fun SuggestionBanner(
    viewModel: MyFavoritesViewModel,
    suggestion: List<SuggestedVendor>
) {
    // The click sends tracking before passing the same suggestion list on, so the tracking call
    // comes first.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall),
        onClick = {
            viewModel.sendSuggestionTracking()
            viewModel.setSuggestions(suggestion)
        },
        shape = RoundedCornerShape(FenixSizingTheme.borderRadius05),
        color = FenixColorTheme.shapeColorSurfaceTertiary,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FenixSizingTheme.spacing01),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Max intrinsic size makes this box wrap its widest and tallest child. The glow box
            // has no content of its own, so the illustration sets the size and the glow fills it,
            // inset by spacing02.
            Box(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .width(IntrinsicSize.Max),
                contentAlignment = Alignment.Center
            ) {
                // Soft circular glow drawn behind the illustration
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(FenixSizingTheme.spacing02)
                        .shadow(
                            elevation = FenixSizingTheme.spacing04,
                            shape = CircleShape,
                            ambientColor = DefaultShadowColor.copy(alpha = 0.75f),
                            spotColor = DefaultShadowColor.copy(alpha = 0.75f)
                        )
                )
                // Drawn after the glow box, so it sits on top of the shadow.
                FenixIllustration(
                    illustration = IllustrationTheme.Illustration(
                        com.renretix.resources.R.drawable.fenix_favorites_suggestion_illustration
                    )
                )
            }
            // weight(1f) gives the text column whatever width the illustration and chevron leave.
            // Long text then shortens here instead of pushing the icon off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
                horizontalAlignment = Alignment.Start,
            ) {
                FenixText(
                    text = viewModel.getSuggestedVendorBannerTitle(),
                    style = FenixTypographyTheme.textTitleSmall,
                    color = FenixColorTheme.textColorInverted,
                    textAlign = TextAlign.Left
                )
                // The description is held to one line and cut with an ellipsis, so long text never
                // makes the banner taller.
                FenixText(
                    text = viewModel.getSuggestedVendorBannerDescription(),
                    style = FenixTypographyTheme.textBaseMedium,
                    color = FenixColorTheme.textColorInverted,
                    maxLines = 1,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The end padding keeps the chevron clear of the banner's rounded edge.
            FenixIcon(
                modifier = Modifier.padding(end = FenixSizingTheme.spacingLayoutXsmall),
                icon = FenixIconTheme.icon_chevronright_outline,
                size = FenixSizingTheme.iconSizeSmall,
                color = FenixColorTheme.iconColorInverted
            )
        }
    }
}

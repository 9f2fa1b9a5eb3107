/*
 * Renders a dish story viewer with progress bars, a panning dish image and per-dish actions.
 * DishStoriesScreen collects the view model's progress state and story state, shows a skeleton
 * until a loaded story arrives, then passes both to DishStoryContent. DishStoryContent keeps a
 * pager on the view model's current index, pans the image with one animated bias, and turns
 * presses into pause, previous or next calls. Over each page it stacks ThumbnailActions and
 * DishInformation, with DishHeader on top. Every click goes out as a callback carrying partner and
 * product ids, so all navigation and favourite state stay in the view model.
 */
package com.renretix.dish_stories.presentation.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.renretix.dish_stories.presentation.viewmodel.DishStoriesViewModel
import com.renretix.dish_stories.presentation.viewmodel.StoryProgressState
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.businesscomponents.food.DishInfo
import com.renretix.fenix.businesscomponents.food.DishPriceInfo
import com.renretix.fenix.businesscomponents.food.FenixDishInfo
import com.renretix.fenix.businesscomponents.food.SocialProofInfo
import coil.compose.AsyncImage
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.dish_stories.presentation.viewmodel.DishContent
import com.renretix.dish_stories.presentation.viewmodel.StoryState
import com.renretix.R

/**
 * Draws the top bar: the progress row from the shared StoryProgressState, then a row with the
 * collection title and a close button; both the progress row and the button route closing to
 * onClose.
 */
@Composable
fun DishHeader(
    modifier: Modifier = Modifier,
    screenControlState: StoryProgressState,
    collectionTitle: String,
    onNext: (Int) -> Unit,
    onClose: () -> Unit,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(horizontal = fenixSizingTheme.spacing08)
                .padding(
                    top = fenixSizingTheme.spacing28,
                    bottom = fenixSizingTheme.spacing12,
                )
        ) {
            // The story count comes from the same state object as the progress itself, so the
            // number of bars and the current index cannot come from different snapshots.
            ProgressBarRow(
                modifier = Modifier.padding(bottom = LocalSizingTheme.current.spacingLayoutXsmall),
                state = screenControlState,
                storiesCount = screenControlState.storyCount,
                onNext = { onNext(it) },
                onClose = onClose,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // weight(1f) gives the title all the width left after the fixed-size close button,
                // which keeps the button pinned at the end of the row.
                FenixText(
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    collectionTitle,
                    style = LocalTypographyTheme.current.textTitleSmall,
                    color = LocalColorTheme.current.textColorInverted,
                )
                FenixIconButton(
                    icon = LocalIconTheme.current.icon_close_outline,
                    style = IconButtonStyle.iconButtonSecondaryMedium(),
                    onClick = { onClose() },
                )
            }
        }
    }
}

/**
 * Entry composable: reads both view model flows and chooses between the story content and a
 * skeleton, wiring the content's callbacks straight to view model calls.
 */
@Composable
fun DishStoriesScreen(
    viewModel: DishStoriesViewModel,
    modifier: Modifier = Modifier,
) {
    // Collected without an initial value, so this flow already holds a current value; uiState
    // below needs StoryStateLoading as its first value, so the first frame shows the skeleton.
    val screenControlState by viewModel.screenControlState.collectAsState()
    val uiStory = viewModel.uiState.collectAsState(initial = StoryState.StoryStateLoading).value

    // Only a loaded state shows content; loading and any other state fall through to Skeleton.
    if (uiStory is StoryState.StoryStateLoaded) {
        // The view model calls take their ids in different orders: goToProductConfig(productId,
        // partnerId) but toggleFavorite(partnerId, productId). These lambdas keep each order
        // intact.
        DishStoryContent(
            modifier = modifier,
            viewModel = viewModel,
            screenControlState = screenControlState,
            uiStory = uiStory,
            goToProductConfig = { productId, partnerId -> viewModel.goToProductConfig(productId, partnerId) },
            onMenuClick = { partnerId -> viewModel.goToMenu(partnerId) },
            onFavClick = { partnerId, productId -> viewModel.toggleFavorite(partnerId, productId) },
        )
    } else {
        Skeleton()
    }
}

@Composable
fun DishStoryContent(
    modifier: Modifier,
    viewModel: DishStoriesViewModel,
    screenControlState: StoryProgressState,
    uiStory: StoryState.StoryStateLoaded,
    goToProductConfig: (productId: String, partnerId: String) -> Unit,
    onMenuClick: (partnerId: String) -> Unit,
    onFavClick: (partnerId: String, productId: String) -> Unit,
) {
    // A bias of -1 aligns the cropped image to its left edge and 1 to its right edge. There is one
    // Animatable for all pages, so every page reads the same pan position.
    val horizontalBias = remember { Animatable(-1f) }
    // The lambda is read by the pager for its page count, so it follows storyCount from the latest
    // state.
    val pagerState = rememberPagerState { screenControlState.storyCount }
    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Pixel width used only to split taps into thirds. It is remembered without keys, so it is
    // computed once.
    val screenWidthPX = remember { with(density) { screenWidth.roundToPx() } }

    // Each time the view model changes the index, the pager jumps to that page without a scroll
    // animation.
    LaunchedEffect(screenControlState.currentIndex) {
        pagerState.scrollToPage(screenControlState.currentIndex)
    }

    // Pans the image from left to right over the remaining story time
    LaunchedEffect(
        screenControlState.currentIndex,
        screenControlState.isPaused
    ) {
        // stop() leaves the bias where it is, so a later resume continues the pan from that point.
        if (screenControlState.isPaused) {
            horizontalBias.stop()
            return@LaunchedEffect
        }
        // The bias only goes back to the left edge when the state asks for a restart; otherwise
        // the pan continues from its current value.
        if (screenControlState.shouldRestart) {
            horizontalBias.snapTo(-1f)
        }
        // Scales the duration by how far the pan still has to go. The bias runs from -1 to 1, a
        // span of 2, so `(1 - value) / 2` is 1 at the start. For example, with storyDuration 5000 and
        // the bias resumed at 0, the duration is (1 - 0) / 2 * 5000 = 2500 ms. From -1 it is 1 * 5000
        // = 5000 ms. So this tween runs for the story duration across the full pan.
        val duration = ((1f - horizontalBias.value) / 2f * screenControlState.storyDuration).toInt()
        // The 100 ms delay comes before the pan on every (re)start. Linear easing moves the bias
        // at a constant rate, so the image position tracks elapsed story time.
        horizontalBias.animateTo(
            1f,
            tween(
                durationMillis = duration,
                delayMillis = 100,
                easing = LinearEasing,
            )
        )
    }

    // pointerInput(Unit) sets up the detector once, so the handler keeps the viewModel and
    // screenWidthPX from the first composition.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Every press pauses at once, and tryAwaitRelease suspends until the finger lifts
                // or the gesture is cancelled. Example on a 1080 px wide screen: a 150 ms tap at x
                // = 300 is below 360 and goes back; the same tap at x = 500 calls goToNext(true).
                // Any press lasting 200 ms or more just calls setPaused(false).
                detectTapGestures(
                    onPress = { offset ->
                        viewModel.setPaused(true)
                        val startTime = System.currentTimeMillis()
                        tryAwaitRelease()
                        // A short press on the left third goes back, elsewhere forward; a long press only pauses
                        if ((System.currentTimeMillis() - startTime) < 200L) {
                            // screenWidthPX / 3 is integer division, so the left zone ends at the
                            // whole-pixel third, e.g. 1000 / 3 = 333.
                            if (offset.x < (screenWidthPX / 3)) {
                                viewModel.goToPrevious()
                            } else {
                                viewModel.goToNext(true)
                            }
                        } else {
                            viewModel.setPaused(false)
                        }
                    },
                )
            }
    ) {
        HorizontalPager(state = pagerState) { pageIndex ->
            val story = uiStory.dishes?.get(pageIndex)
            // If dishes is null, story is null and the page renders nothing.
            story?.let { dishContent ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // alignment reads horizontalBias.value during composition, so each animation
                    // frame recomposes this image with the new bias. With Crop, the bias picks
                    // which part of the overflowing image is visible.
                    AsyncImage(
                        model = dishContent.imageUrl,
                        contentDescription = "",
                        modifier = Modifier.matchParentSize(),
                        alignment = BiasAlignment(horizontalBias.value, 0f),
                        contentScale = ContentScale.Crop,
                    )
                    // Fills the bottom half of the page; SpaceBetween pushes the action buttons to
                    // the top of that half and the dish details to its bottom.
                    Column(
                        modifier = modifier
                            .align(Alignment.BottomEnd)
                            .fillMaxHeight(0.5f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        ThumbnailActions(
                            modifier = Modifier.align(Alignment.End),
                            dishContent = dishContent,
                            onMenuClick = { onMenuClick(it) },
                            onFavClick = { partnerId, productId -> onFavClick(partnerId, productId) },
                        )
                        DishInformation(
                            dishContent = dishContent,
                            onClick = { productId, partnerId -> goToProductConfig(productId, partnerId) },
                        )
                    }
                }
            }
        }
        // DishHeader is declared after the pager in the same Box, so it draws above the pages. Its
        // gradient fades the surface color from opaque to transparent over 120 dp so the title
        // stays readable over the image. The index passed to onNext is ignored, and
        // goToNext(false) is called instead.
        DishHeader(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            LocalColorTheme.current.shapeColorSurfaceSecondary
                                .copy(alpha = 1f),
                            LocalColorTheme.current.shapeColorSurfaceSecondary
                                .copy(alpha = .75f),
                            LocalColorTheme.current.shapeColorSurfaceSecondary
                                .copy(alpha = 0f),
                        )
                    )
                ),
            screenControlState = screenControlState,
            collectionTitle = uiStory.title,
            onNext = {
                viewModel.goToNext(false)
            },
            onClose = { viewModel.close() }
        )
    }
}

/**
 * Shows the dish name, social proof and price over a gradient that runs from transparent at the
 * top to opaque at the bottom. Its button reports productId and then partnerId.
 */
@Composable
fun DishInformation(
    modifier: Modifier = Modifier,
    dishContent: DishContent,
    onClick: (productId: String, partnerId: String) -> Unit,
) {
    Box(
        modifier = modifier.background(
            Brush.verticalGradient(
                listOf(
                    LocalColorTheme.current.shapeColorSurfaceSecondary
                        .copy(alpha = 0f),
                    LocalColorTheme.current.shapeColorSurfaceSecondary
                        .copy(alpha = .8f),
                    LocalColorTheme.current.shapeColorSurfaceSecondary
                        .copy(alpha = 1f),
                )
            )
        )
    ) {
        // DishPriceInfo takes current price, previous price and an optional discount label. The
        // discount is converted with toInt before formatting, and a null discount gives no label.
        FenixDishInfo(
            modifier = Modifier.align(Alignment.BottomCenter),
            dishInfo = DishInfo(
                dishContent.name,
                getSocialProofInfo(dishContent),
                DishPriceInfo(
                    dishContent.price.currentPrice(),
                    dishContent.price.previousPrice(),
                    dishContent.price.discount?.let { discount ->
                        stringResource(R.string.card_de_incentivos_labels_n_dto, discount.toInt().toString())
                    },
                ),
            ),
            buttonLabel = stringResource(R.string.fox_productInfo_agregar),
            onButtonClick = { onClick(dishContent.productId, dishContent.partnerId.toString()) },
        )
    }
}

/**
 * Picks one social proof line. A badge always wins and uses the trophy icon. Without a badge, the
 * liked-count text with the like icon is shown only when both counts are present. Otherwise it
 * returns null. It is composable because it resolves string resources.
 */
@Composable
private fun getSocialProofInfo(dishContent: DishContent): SocialProofInfo? {
    val badgeText = dishContent.badgeText
    val likedCount = dishContent.likedCount
    val ratingCount = dishContent.ratingCount
    return if (badgeText != null) {
        SocialProofInfo(badgeText) { LocalIconTheme.current.icon_trophy_filled }
    } else if (likedCount != null && ratingCount != null) {
        SocialProofInfo(
            stringResource(R.string.most_liked, likedCount.toString(), ratingCount.toString())
        ) { LocalIconTheme.current.icon_like_filled }
    } else {
        null
    }
}

/**
 * Builds a vertical pair of overlay buttons: the partner logo, which reports partnerId to
 * onMenuClick, and a favourite toggle, which reports partnerId and then productId.
 */
@Composable
fun ThumbnailActions(
    modifier: Modifier = Modifier,
    dishContent: DishContent,
    onMenuClick: (partnerId: String) -> Unit,
    onFavClick: (partnerId: String, productId: String) -> Unit,
) {
    val sizingTheme = LocalSizingTheme.current
    val iconTheme = LocalIconTheme.current
    val colorTheme = LocalColorTheme.current
    val shape = RoundedCornerShape(IconButtonStyle.iconButtonSecondaryMedium().borderRadius)
    val backgroundColor = colorTheme.shapeColorBackgroundPrimary
    val shadowLow = LocalShadowTheme.current.shadowLow
    val elevation = sizingTheme.spacing04
    Column(
        modifier = modifier.padding(
            top = sizingTheme.spacingLayout4xlarge,
            end = sizingTheme.spacingLayoutSmall,
            bottom = sizingTheme.spacingLayoutSmall,
        )
    ) {
        Box(
            modifier = modifier
                .shadow(elevation = elevation, shape = shape, ambientColor = shadowLow.color)
                .clickable { onMenuClick(dishContent.partnerId.toString()) }
        ) {
            // The logo loads asynchronously through the remembered painter, so the thumbnail
            // appears before the image arrives.
            val painter = rememberAsyncImagePainter(dishContent.partnerLogoUrl)
            FenixThumbnail(
                style = ThumbnailImageStyle.standard(),
                size = ThumbnailImageSizes.xsmall,
                painter = painter,
            )
        }
        Spacer(modifier = Modifier.size(sizingTheme.spacingLayoutSmall))
        Box(
            modifier = modifier
                .shadow(elevation = elevation, shape = shape, ambientColor = shadowLow.color)
                .background(backgroundColor, shape)
                .align(Alignment.CenterHorizontally)
                .clickable { onFavClick(dishContent.partnerId.toString(), dishContent.productId) }
        ) {
            // Icon and color depend only on dishContent.isFavorite. A tap changes nothing here, so
            // the heart only updates once the view model supplies content with the new flag.
            val icon = if (dishContent.isFavorite) iconTheme.icon_favorite_filled else iconTheme.icon_favorite_outline
            val iconColor =
                if (dishContent.isFavorite) colorTheme.iconColorActionErrorDefault else colorTheme.iconColorPrimary
            FenixIcon(
                Modifier.padding(sizingTheme.spacing02),
                icon,
                sizingTheme.iconSizeMedium,
                iconColor,
            )
        }
    }
}

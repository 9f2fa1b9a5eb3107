/*
 * Draws a horizontally scrolling lazy row under an optional subtitle (with icon) and title, over
 * an optional background color and background image, and reports scroll and visibility events. The
 * Column measures itself through onGloballyPositioned and stores the height in containerHeight.
 * BackgroundImage then uses that height to size an image stacked behind the Column. Two
 * LaunchedEffects keyed on the LazyListState collect snapshot flows. One calls
 * onFirstScrollingHappened when scrolling first starts, and the other reports item indexes the
 * first time they become visible. Color arguments are strings, resolved by parseColor or the theme
 * color lookups.
 */
package com.renretix.home_ui_components.components.list.horizontal.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix.getIconColor
import com.renretix.fenix.getTextColor
import com.renretix.fenix_foundation.foundations.themes.getIcon
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Suppress("LongParameterList")
@Composable
fun HorizontalList(
    modifier: Modifier = Modifier,
    spaceBetweenChildren: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    title: String? = null,
    titleColor: String? = null,
    subtitle: String? = null,
    subtitleColor: String? = null,
    subtitleIcon: String? = null,
    backgroundColor: String? = null,
    backgroundImage: String? = null,
    collectionSpacer: Int? = null,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    lazyListState: LazyListState = rememberLazyListState(),
    onFirstScrollingHappened: () -> Unit = {},
    onChildrenShown: (List<Int>) -> Unit = {},
    content: LazyListScope.() -> Unit
) {
    var backgroundModifier: Modifier = Modifier
    var modifierWithPadding: Modifier = Modifier
    // Starts at 0.dp, so on the first frame the background image has zero height. After layout,
    // onGloballyPositioned writes the measured height, and the state change recomposes the image
    // at full height.
    var containerHeight by remember { mutableStateOf(0.dp) }
    val localDensity = LocalDensity.current

    if (collectionSpacer != null) {
        // The spacer is applied as vertical padding, and calculateHeight adds the same amount
        // back.
        modifierWithPadding = Modifier.padding(vertical = collectionSpacer.dp)
    }

    // Measured height plus the vertical spacer padding on both sides
    fun calculateHeight(height: Int): Dp {
        // onGloballyPositioned comes after the padding in the modifier chain, so the size it
        // reports excludes the padding, and both sides are added back. Example: at density 2.0, a
        // measured 200 px with spacer 8 gives 100.dp + 16.dp = 116.dp.
        return with(localDensity) { height.toDp() } + (collectionSpacer ?: 0).dp * 2
    }

    if (backgroundColor != null) {
        // android.graphics.Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse, such as a theme token name, so this value must be a color literal like "#RRGGBB".
        val colorFromString = Color(android.graphics.Color.parseColor(backgroundColor))
        backgroundModifier = Modifier.background(colorFromString)
    }

    // containerHeight.value is the dp amount as a Float, and BackgroundImage turns it back into
    // dp.
    BackgroundImage(containerHeight.value, backgroundImage) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .then(backgroundModifier)
                .then(modifierWithPadding)
                .onGloballyPositioned { layoutCoordinates ->
                    containerHeight = calculateHeight(layoutCoordinates.size.height)
                }
        ) {
            if (!subtitle.isNullOrEmpty()) {
                // The caller's modifier goes on this Row and on the title text, not on the Column
                // that holds the list.
                Row(modifier = modifier.padding(bottom = 4.dp)) {
                    if (subtitleIcon != null) {
                        // If getIcon resolves nothing, the subtitle is drawn without an icon.
                        val icon = getIcon(subtitleIcon, false)
                        if (icon != null) {
                            FenixIcon(
                                modifier = Modifier.padding(end = 4.dp),
                                icon = icon,
                                color = subtitleColor?.replace("text", "icon")?.let(::getIconColor)
                                    ?: FenixColorTheme.iconColorPrimary
                            )
                        }
                    }

                    FenixText(
                        text = subtitle,
                        style = FenixTypographyTheme.textHighlightMedium,
                        color = subtitleColor?.let(::getTextColor) ?: FenixColorTheme.textColorPrimary
                    )
                }
            }

            // An empty title is treated like a missing one, matching the isNullOrEmpty check on
            // the subtitle.
            val shownTitle = title?.let {
                if (title.isNotEmpty()) {
                    title
                } else {
                    null
                }
            }

            if (shownTitle != null) {
                // Bottom spacing reuses collectionSpacer and falls back to 12 dp when it is null.
                FenixText(
                    modifier = modifier
                        .padding(bottom = (collectionSpacer ?: 12).dp),
                    text = shownTitle,
                    style = FenixTypographyTheme.textTitleMedium,
                    color = titleColor?.let(::getTextColor) ?: FenixColorTheme.textColorPrimary
                )
            }

            LazyRow(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                state = lazyListState,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(spaceBetweenChildren),
                flingBehavior = flingBehavior,
                content = content
            )

            // Saved across recreation, so the callback is not fired again after a configuration
            // change.
            var isFirstScrollHappened by rememberSaveable { mutableStateOf(false) }
            LaunchedEffect(lazyListState) {
                snapshotFlow { lazyListState.isScrollInProgress }
                    .distinctUntilChanged()
                    .filter {
                        // Passes only transitions into scrolling; the matching stop events are
                        // dropped.
                        it
                    }.collect {
                        // The flag makes the callback run for the first scroll start only, even
                        // though every later start still reaches collect.
                        if (!isFirstScrollHappened) {
                            onFirstScrollingHappened()
                            isFirstScrollHappened = true
                        }
                    }
            }

            // Holds every index already reported, so each index reaches onChildrenShown at most
            // once while this set lives.
            val itemsShown = rememberSaveable { LinkedHashSet<Int>() }
            LaunchedEffect(lazyListState) {
                // Visible lists are compared by their joined string form, so a new value is
                // emitted only when that text changes.
                snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
                    .distinctUntilChanged { prev, next ->
                        prev.joinToString() == next.joinToString()
                    }.map { visibleItemsInfo ->
                        // Only indexes that were not reported before
                        visibleItemsInfo.map {
                            // Example: visible indexes [2, 3, 4] with {0, 1, 2, 3} already shown
                            // leaves [4], which is recorded and reported. An empty result is
                            // skipped.
                            it.index
                        }.minus(itemsShown)
                    }.collect { newIndexes ->
                        if (newIndexes.isNotEmpty()) {
                            itemsShown.addAll(newIndexes)
                            onChildrenShown(newIndexes)
                        }
                    }
            }
        }
    }
}

@Composable
fun BackgroundImage(
    height: Float,
    url: String?,
    content: @Composable () -> Unit
) {
    // Without a URL, the content is drawn alone with no wrapper Box.
    if (url != null) {
        Box {
            // Fills the width and uses the passed height, and Crop scales the image to cover that
            // area, cutting off what overflows.
            AsyncImage(
                contentScale = ContentScale.Crop,
                model = url,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height.dp),
                contentDescription = null
            )
            // Drawn after the image inside the Box, so the content sits on top of it.
            content()
        }
    } else {
        content()
    }
}

private const val primaryTextColor = "text-color-primary"

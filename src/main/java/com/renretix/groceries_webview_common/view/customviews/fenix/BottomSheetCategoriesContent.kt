/*
 * Shows a bottom sheet panel, capped at three quarters of the available height, with a header bar,
 * a divider and a list that switches between categories and subcategories depending on
 * bottomSheetState.value. The header and the list both read the same state: a Subcategories value
 * gets a back-and-close bar and the subcategory list, a Categories value gets a close-only bar and
 * the category list. Any other value still gets the close-only bar but an empty list area. Row
 * taps build a CategoryEvent and hand it to the onClick carried by the current state. This
 * composable never changes the state itself, so the caller must swap bottomSheetState.value for
 * the view to move on.
 */
package com.renretix.groceries_webview_common.view.customviews.fenix

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.molecules.FenixCloseNavigationBar
import com.renretix.fenix.molecules.FenixNavigationBar
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import navbar.NavigationBarStyle

/**
 * Length in milliseconds of each slide transition; the fade used for a collapsed sheet keeps
 * Compose's default timing instead.
 */
private const val CONTENT_ANIMATION_DURATION = 300
/**
 * Sent as clickLocation so the receiver of a CategoryEvent can tell which list the tap came from.
 */
private const val CATEGORY = "category"
private const val SUBCATEGORY = "subcategory"

/**
 * Both callbacks may be null, and a tap then does nothing. onBackClick is used only while the
 * state is Subcategories.
 */
@Composable
fun BottomSheetCategoriesContent(
    scaffoldState: ScaffoldState,
    bottomSheetState: bottomsheet.BottomSheetState,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // Theme values are read once here, so the row lambdas inside the lazy lists capture plain
    // values.
    val typography = LocalTypographyTheme.current
    val subtitle = typography.fontSubtitleHighcontrastSentenceMedium
    val body = typography.fontBodyMidcontrastSentenceSmall
    val colors = LocalColorTheme.current
    val textColor = colors.textColorPrimary
    val textColorTertiary = colors.textColorTertiary

    // These are used by role, not by name: bottomSpace is the list's top padding, startSpace is
    // every row's top padding, topSpace is a category row's bottom padding, and endSpace is both a
    // subcategory row's bottom padding and the gap under its name.
    val bottomSpace = LocalSizingTheme.current.spacing10
    val horizontalSpace = LocalSizingTheme.current.spacingLayoutXlarge
    val startSpace = LocalSizingTheme.current.spacingComponentLarge
    val topSpace = LocalSizingTheme.current.spacingComponent4xlarge
    val endSpace = LocalSizingTheme.current.spacingComponentMedium

    // fillMaxHeight(0.75f) limits the sheet content to 75% of the height its parent offers, and
    // the lazy lists scroll inside that.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f),
    ) {
        val navigationBarStyle = NavigationBarStyle.defaultStyle()
        // The header is chosen from the same value that drives the animated list below, so the bar
        // and the list always match.
        when (bottomSheetState.value) {
            is bottomsheet.BottomSheetContentState.Subcategories -> {
                FenixNavigationBar(
                    title = bottomSheetState.title,
                    titleStyle = navigationBarStyle.titleTypography,
                    titleColor = FenixColorTheme.textColorPrimary,
                    backgroundColor = navigationBarStyle.backgroundColor,
                    onBackClick = remember(onBackClick) { { onBackClick?.invoke() } },
                    onCloseClick = remember(onCloseClick) { { onCloseClick?.invoke() } },
                )
            }

            else -> {
                FenixCloseNavigationBar(
                    title = bottomSheetState.title,
                    titleStyle = navigationBarStyle.titleTypography,
                    titleColor = FenixColorTheme.textColorPrimary,
                    backgroundColor = navigationBarStyle.backgroundColor,
                    onCloseClick = remember(onCloseClick) { { onCloseClick?.invoke() } },
                )
            }
        }
        Divider()

        // A new targetState starts a transition whenever the new value is not equal to the old
        // one. The content lambda receives the state being drawn, so during a transition the
        // outgoing and incoming lists each render their own value.
        AnimatedContent(
            targetState = bottomSheetState.value,
            transitionSpec = {
                // Slide when opening subcategories or returning while the sheet is open; fade otherwise.
                when (targetState) {
                    is bottomsheet.BottomSheetContentState.Subcategories -> {
                        // The offset lambdas take the content height. The new list enters from
                        // below (+height) while the old one leaves upward (-height), so a 400px
                        // list starts 400px down.
                        slideInVertically(tween(CONTENT_ANIMATION_DURATION)) { it } togetherWith slideOutVertically(tween(CONTENT_ANIMATION_DURATION)) { -it }
                    }

                    else -> {
                        // The sheet's swipe position is read when the transition starts. When the
                        // sheet is not collapsed, the slide runs in reverse: the new list enters
                        // from above and the old one leaves downward.
                        if (scaffoldState.sheetState.swipeableState.currentValue != SheetValue.Collapsed)
                            slideInVertically(tween(CONTENT_ANIMATION_DURATION)) { -it } togetherWith slideOutVertically(
                                tween(CONTENT_ANIMATION_DURATION),
                            ) { it }
                        else
                            fadeIn() togetherWith fadeOut()
                    }
                }
            },
        ) { content ->
            when (content) {
                is bottomsheet.BottomSheetContentState.Categories -> {
                    // The list's top padding and side padding come from the theme, and its bottom
                    // padding is zero.
                    LazyColumn(
                        contentPadding = PaddingValues(start = horizontalSpace, top = bottomSpace, end = horizontalSpace, bottom = 0.dp),
                    ) {
                        // Keys are category ids, which lets Compose keep row state across updates.
                        // Lazy lists throw when two items share a key, so ids must be unique
                        // within the list.
                        items(items = content.categories, key = { it.id }) { category ->
                            Box(
                                modifier = Modifier
                                    .clickable {
                                        // A category tap sends the category id, an empty
                                        // subcategory and the CATEGORY location. Opening the
                                        // subcategory list depends on how the caller handles this
                                        // event.
                                        content.onClick(
                                            events.CategoryEvent(
                                                category = category.id,
                                                subcategory = "",
                                                clickLocation = CATEGORY,
                                            ),
                                        )
                                    }
                                    .padding(top = startSpace, bottom = topSpace)
                                    .fillMaxSize(),
                            ) {
                                // The name is aligned to the start and the chevron to the end of
                                // the same Box, so both sit on one row.
                                FenixText(
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    text = category.name,
                                    style = subtitle,
                                    color = textColor,
                                )
                                FenixIcon(
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    icon = LocalIconTheme.current.icon_chevronright_outline,
                                    tint = LocalColorTheme.current.iconColorPrimary,
                                )
                            }
                        }
                    }
                }

                is bottomsheet.BottomSheetContentState.Subcategories -> {
                    LazyColumn(
                        contentPadding = PaddingValues(start = horizontalSpace, top = bottomSpace, end = horizontalSpace, bottom = 0.dp),
                    ) {
                        // Keys are subcategory ids, and they must also be unique within this list.
                        items(items = content.subcategories, key = { it.id }) { subcategory ->
                            Box(
                                modifier = Modifier
                                    .clickable(
                                        onClick = remember(content, subcategory) {
                                            {
                                                // The category id comes from the Subcategories state
                                                // itself, not from the row; only the subcategory id
                                                // varies between rows.
                                                content.onClick(
                                                    events.CategoryEvent(
                                                        category = content.id,
                                                        subcategory = subcategory.id,
                                                        clickLocation = SUBCATEGORY,
                                                    ),
                                                )
                                            }
                                        },
                                    )
                                    .padding(top = startSpace, bottom = endSpace)
                                    .fillMaxSize(),
                            ) {
                                // The name and the count are stacked in a Column, which keeps them
                                // aligned as one block at the start while the chevron stays at the
                                // end.
                                Column(modifier = Modifier.align(Alignment.CenterStart)) {
                                    FenixText(
                                        text = subcategory.name,
                                        style = subtitle,
                                        color = textColor,
                                    )
                                    Spacer(Modifier.height(endSpace))
                                    // The count is shown exactly as given with a fixed suffix; for
                                    // example, 12 renders as "12 productos".
                                    FenixText(
                                        text = "${subcategory.productCount} productos",
                                        style = body,
                                        color = textColorTertiary,
                                    )
                                }
                                FenixIcon(
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    icon = LocalIconTheme.current.icon_chevronright_outline,
                                    tint = LocalColorTheme.current.iconColorPrimary,
                                )
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}

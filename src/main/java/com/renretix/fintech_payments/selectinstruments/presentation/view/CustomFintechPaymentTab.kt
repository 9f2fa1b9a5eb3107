/*
 * Draws a horizontal tab bar whose tabs come from a list of TabViewPresenter, each showing either
 * a remote image or a styled text title. A PagerState passed in from outside is shared by the
 * indicator, the click handlers and the per-tab styling. The indicator's placement comes from
 * tabIndicatorOffset, and CustomIndicatorLine below draws it. Clicking a tab launches a call on
 * the same pager state in a coroutine scope tied to this composition.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.google.accompanist.pager.PagerState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixTabRow
import com.renretix.fenix.molecules.tabIndicatorOffset
import com.renretix.fenix_foundation.foundations.styles.TabStyle
import com.renretix.fenix_foundation.foundations.theme.SizingTheme

import kotlinx.coroutines.launch

import presenters.TabViewPresenter

@Composable
fun CustomFintechPaymentTab(
    pagerState: PagerState,
    viewPresenters: List<TabViewPresenter>,
    selectedTabIndex: Int
) {
    // The selected, enabled style is read once here and feeds only the indicator line and the
    // horizontal padding of image tabs, so those stay the same whichever tab is current.
    val tabStyle = TabStyle.selected().forState(TabStyle.State.enabled)
    // This raw line height is turned into a Dp through SizingTheme.ShapeSize(...).value when the
    // indicator is drawn.
    val lineHeight = tabStyle.lineHeight
    val textPaddingLeft = tabStyle.paddingStart
    val textPaddingRight = tabStyle.paddingEnd
    val lineColor = tabStyle.lineColor

    // Click lambdas are not suspend functions, so they need this scope to launch coroutines; it is
    // kept across recompositions and its jobs are cancelled when the composable leaves the
    // composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row takes selectedTabIndex from the caller, while the indicator is placed from
        // pagerState and the measured tabPositions; the empty divider lambda draws nothing under
        // the row.
        FenixTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .wrapContentHeight(),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                var indicatorModifier: Modifier = tabIndicatorOffset(pagerState, tabPositions)
                indicatorModifier = indicatorModifier
                    .padding(start = 0.dp, end = 0.dp, bottom = 0.dp)
                CustomIndicatorLine(
                    modifier = indicatorModifier,
                    height = SizingTheme.ShapeSize(lineHeight).value,
                    color = lineColor
                )
            },
            divider = { }
        ) {
            // Each presenter becomes one tab in list order, so its list index is the index used
            // for clicks and styling; an empty list yields a row with no tabs.
            viewPresenters.forEachIndexed { index, viewPresenter ->

                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            horizontal = 0.dp,
                            vertical = 0.dp
                        )
                        .clickable {
                            scope.launch {
                                // The click hands this tab's list index and 0f to pagerState.f.
                                pagerState.f(index, 0f)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Tabs with an image show it instead of the title
                    if (viewPresenter.tab.imageUrl != null) {
                        val modifier = Modifier
                            .wrapContentHeight()

                        // Image tabs take their horizontal padding from the selected style and use
                        // the same 10.dp vertical padding as text tabs, so both kinds of tab get
                        // the same vertical spacing.
                        Surface(
                            modifier = modifier
                                .background(
                                    color = Color.Transparent,
                                    shape = RectangleShape
                                )
                                .padding(
                                    start = textPaddingLeft,
                                    top = 10.dp,
                                    end = textPaddingRight,
                                    bottom = 10.dp
                                )
                        ) {
                            // The image is drawn in a fixed 142 by 20 dp box, and the tab title
                            // serves as its content description.
                            AsyncImage(
                                model = viewPresenter.tab.imageUrl,
                                contentDescription = viewPresenter.tab.title,
                                modifier = Modifier
                                    .size(
                                        width = 142.dp,
                                        height = 20.dp
                                    )
                                    .align(Alignment.Center)
                            )
                        }
                    } else {
                        // Text tabs pick their style by comparing pagerState.l() with this tab's
                        // index; for example, if it returns 2, only the tab at index 2 gets the
                        // selected style and every other text tab gets the unselected one.
                        val tabStyle =
                            if (pagerState.l() == index) {
                                TabStyle.selected()
                                    .forState(TabStyle.State.enabled)
                            } else {
                                TabStyle.unselected()
                                    .forState(TabStyle.State.enabled)
                            }

                        val titleStartPadding: Dp = tabStyle.paddingStart
                        val titleTopPadding: Dp = 10.dp
                        val titleRightPadding: Dp = tabStyle.paddingEnd
                        val titleBottomPadding: Dp = 10.dp
                        val textTypography = tabStyle.typography
                        val textColor = tabStyle.textColor
                        // A null title is shown as empty text, so the tab keeps its padding but
                        // shows no label.
                        FenixText(
                            modifier = Modifier
                                .padding(
                                    start = titleStartPadding,
                                    top = titleTopPadding,
                                    end = titleRightPadding,
                                    bottom = titleBottomPadding
                                ),
                            text = viewPresenter.tab.title ?: "",
                            style = textTypography,
                            color = textColor
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CustomIndicatorLine(
    modifier: Modifier = Modifier,
    height: Dp,
    color: Color
) {
    // The line fills the full width its incoming modifier allows, at the given height and color;
    // in the tab row that modifier comes from tabIndicatorOffset.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(height)
            .background(
                color = color,
                shape = RectangleShape
            )
    )
}

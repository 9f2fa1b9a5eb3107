/*
 * Renders a full-screen onboarding layout: a horizontal pager with one page per step, and below it
 * a block with page dots and up to two buttons. The pager and the dots read the same PagerState,
 * so the highlighted dot follows pagerState.currentPage as the user swipes. Margins, typography
 * and colors come from OnboardingSpecs, and dot colors, gap and size come from PaginationStyle.
 * Each button is drawn only when its spec is non-null.
 */
package com.renretix.fenix.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.PaginationStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.styles.OnboardingSpecs

/**
 * The opt-in is required because HorizontalPager and rememberPagerState are experimental
 * accompanist API. A caller can pass its own pagerState to read or move the current page from
 * outside. With an empty steps list the pager has zero pages and no dots are drawn, so only the
 * buttons show.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FenixOnBoarding(
    primaryButton: OnboardingButtonSpec? = null,
    secondaryButton: OnboardingButtonSpec? = null,
    steps: List<OnBoardingStep> = emptyList(),
    pagerState: PagerState = rememberPagerState(),
) {
    // These are resolved once per composition and shared by every page, the dot row and the
    // buttons block.
    val specs = OnboardingSpecs.createOnboardingSpecs()
    val paginationStyle = PaginationStyle.create()
    // Both dot colors are resolved before the loop, so each dot only has to choose between them.
    val activeColor = paginationStyle.resolve(PaginationStyle.State.active).shapeColor
    val inactiveColor = paginationStyle.resolve(PaginationStyle.State.inactive).shapeColor
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) makes the pager take whatever height is left after the bottom block is
        // measured at its natural height. Page indices run from 0 to steps.size - 1, so
        // steps[page] stays in bounds.
        HorizontalPager(
            count = steps.size,
            modifier = Modifier.fillMaxSize().weight(1f),
            state = pagerState,
        ) { page ->
            val step = steps[page]
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.wrapContentSize(),
            ) {
                // The full-size Box centers each page's content both vertically and horizontally
                // inside the page.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The illustration is sized to its maximum intrinsic width and is given no
                        // content description.
                        FenixIllustration(
                            imageResId = step.illustration,
                            modifier = Modifier.width(IntrinsicSize.Max),
                            contentDescription = null,
                        )
                        // The padding arguments are start, top, end, bottom. The title gets the
                        // side margins and the title top margin, with nothing below it.
                        FenixText(
                            text = step.title,
                            typography = specs.titleTypographyStyle,
                            color = specs.titleTypographyColor,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(
                                specs.ctasSideMargins,
                                specs.titleTopMargin,
                                specs.ctasSideMargins,
                                0.dp,
                            ),
                        )
                        // A step with a null message shows only the illustration and title.
                        // Otherwise the message uses the same side margins and its own top margin.
                        step.message?.let {
                            FenixText(
                                text = it,
                                typography = specs.messageTypographyStyle,
                                color = specs.messageTypographyColor,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(
                                    specs.ctasSideMargins,
                                    specs.messageTopMargin,
                                    specs.ctasSideMargins,
                                    0.dp,
                                ),
                            )
                        }
                    }
                }
            }
        }

        // ctasSpacing separates the dot row and each button that is present. The side and bottom
        // margins keep this block off the screen edges.
        Column(
            modifier = Modifier
                .padding(start = specs.ctasSideMargins, end = specs.ctasSideMargins, bottom = specs.ctasBottomMargin),
            verticalArrangement = Arrangement.spacedBy(specs.ctasSpacing),
        ) {
            // Page indicator: one dot per step, highlighted for the current page
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = specs.messageBottomMargin,
                        end = 0.dp,
                        bottom = specs.messageBottomMargin,
                    ),
                horizontalArrangement = Arrangement.spacedBy(paginationStyle.gap, Alignment.CenterHorizontally),
            ) {
                // One dot is drawn per step, so the number of dots always equals the number of
                // pager pages. Reading currentPage here recomposes the row when the page changes.
                // For example, with 3 steps and currentPage 1, the second dot gets activeColor and
                // the other two get inactiveColor.
                steps.forEachIndexed { index, _ ->
                    Box(Modifier.background(
                        color = if (pagerState.currentPage == index) activeColor else inactiveColor,
                        shape = CircleShape,
                    ).size(paginationStyle.shapeSize))
                }
            }
            // The primary button is declared first, so it sits above the secondary one. Its test
            // tag lets UI tests find it, and fillParent stretches it to the block's width.
            primaryButton?.let {
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = it.text,
                    modifier = Modifier.debugTestTag("fenixOnboardingPrimaryButton"),
                    size = FenixSizingTheme.fillParent,
                    onClick = it.onClick,
                )
            }
            // This button uses the secondary style and its own test tag, and it is placed below
            // the primary button when both exist.
            secondaryButton?.let {
                FenixButton(
                    style = ButtonStyle.buttonSecondaryLargeDefault(),
                    text = it.text,
                    modifier = Modifier.debugTestTag("fenixOnboardingSecondaryButton"),
                    size = FenixSizingTheme.fillParent,
                    onClick = it.onClick,
                )
            }
        }
    }
}

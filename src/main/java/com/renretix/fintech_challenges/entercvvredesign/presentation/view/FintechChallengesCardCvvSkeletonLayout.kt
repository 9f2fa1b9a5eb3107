/*
 * Renders the loading state of the CVV-entry screen inside FenixTheme. A Scaffold's top bar reuses
 * FintechChallengesEnterCvvLayout with the given back callback. Its body is wrapped in Skeleton
 * with loading always true. The body is an outer column holding a scrollable, horizontally
 * centered column of fixed-size blank FenixText blocks. The blocks are three stacked bars followed
 * by a row of three equal boxes.
 */
package com.renretix.fintech_challenges.entercvvredesign.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.Skeleton
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

// Loading placeholder for the card CVV screen: empty texts rendered as skeleton shapes.
@Composable
internal fun FintechChallengesCardCvvSkeletonLayout(
    onBackClick: (() -> Unit)? = null,
) {
    // Remembered so the scroll position is kept across recompositions. Only the inner column uses
    // it.
    val scrollState = rememberScrollState()
    FenixTheme {
        // The top bar is white with zero elevation, so it casts no shadow. onBackClick is passed
        // through unchanged, including its null default.
        Scaffold(
            topBar = {
                TopAppBar(
                    backgroundColor = Color.White,
                    elevation = 0.dp,
                ) { FintechChallengesEnterCvvLayout(onBackClick = onBackClick) }
            },
        ) { padding ->
            Skeleton(loading = true) {
                // The Scaffold padding is applied first so the content clears the top bar. The 16
                // dp side margins are added after it.
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) is available because this column sits in the outer Column, and it
                    // takes that column's remaining height. The stacked blocks need
                    // 42+16+19+80+19+16+19+64 = 275 dp, so scrolling only moves when the viewport
                    // is shorter than that.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight(1f)
                            .verticalScroll(scrollState)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The text is empty, so each block's visible size comes only from its
                        // width and height modifiers. The typography and color draw no glyphs.
                        // This first bar is 200×16 dp and sits 42 dp down.
                        FenixText(
                            modifier = Modifier
                                .padding(top = 42.dp)
                                .width(200.dp)
                                .height(16.dp),
                            text = "",
                            typography = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                            color = ThemeScope.colors.textColorPrimary,
                        )
                        // This is the largest block at 288×80 dp. The 19 dp gap above it is
                        // repeated before each later item.
                        FenixText(
                            modifier = Modifier
                                .padding(top = 19.dp)
                                .width(288.dp)
                                .height(80.dp),
                            text = "",
                            typography = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                            color = ThemeScope.colors.textColorPrimary,
                        )
                        FenixText(
                            modifier = Modifier
                                .padding(top = 19.dp)
                                .width(128.dp)
                                .height(16.dp),
                            text = "",
                            typography = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                            color = ThemeScope.colors.textColorPrimary,
                        )
                        // Three 56×64 dp boxes spaced 16 dp apart give a row 3×56 + 2×16 = 200 dp
                        // wide. The parent column centers it, matching the first bar's width.
                        Row(
                            modifier = Modifier
                                .padding(top = 19.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            FenixText(
                                modifier = Modifier
                                    .width(56.dp)
                                    .height(64.dp),
                                text = "",
                                typography = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                color = ThemeScope.colors.textColorPrimary,
                            )
                            FenixText(
                                modifier = Modifier
                                    .width(56.dp)
                                    .height(64.dp),
                                text = "",
                                typography = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                color = ThemeScope.colors.textColorPrimary,
                            )
                            FenixText(
                                modifier = Modifier
                                    .width(56.dp)
                                    .height(64.dp),
                                text = "",
                                typography = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                                color = ThemeScope.colors.textColorPrimary,
                            )
                        }
                    }
                }
            }
        }
    }
}

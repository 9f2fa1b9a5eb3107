/*
 * Renders the challenge status screen: an image from the page info above two centered texts whose
 * content depends on the shared flag. While the flag is false, the texts show the error and codes
 * fields. Once it is true, they switch to title and description, and any null field is drawn as an
 * empty string.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.challengestatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import model.ChallengeStatus

@Composable
internal fun ChallengeStatusView(challengeStatus: ChallengeStatus, showUserReturned: MutableState<Boolean>) {
    FenixTheme {
        // A vertical bias of -0.2 places the column 40% of the free height from the top, so it
        // sits a little above center; with 1000px spare it starts 400px down.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = BiasAlignment(
                horizontalBias = 0f,
                verticalBias = -0.2f
            )
        ) {
            Column(
                modifier = Modifier.wrapContentSize(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Coil loads statusImage asynchronously, and with a null content description the
                // image is treated as decorative by accessibility services.
                AsyncImage(
                    model = challengeStatus.pageInfo.statusImage,
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 120.dp, height = 120.dp)
                        .testTag("imageChallengeStatus")
                )
                // Reading showUserReturned.value during composition subscribes this view, so when
                // the presenter sets the flag both texts recompose.
                FenixText(
                    text = if (showUserReturned.value) {
                        challengeStatus.pageInfo.title
                    } else {
                        challengeStatus.pageInfo.error
                    } ?: "",
                    modifier = Modifier
                        .padding(start = 20.dp, top = 32.dp, end = 20.dp)
                        .testTag("titleChallengeStatus"),
                    style = ThemeScope.typographies.fontHeadlineHighcontrastSmall,
                    color = ThemeScope.colors.textColorPrimary,
                    textAlign = TextAlign.Center
                )
                // Follows the same flag as the title, pairing description with title and codes
                // with error; UI tests find these texts by their test tags.
                FenixText(
                    text = if (showUserReturned.value) {
                        challengeStatus.pageInfo.description
                    } else {
                        challengeStatus.pageInfo.codes
                    } ?: "",
                    modifier = Modifier
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                        .testTag("descriptionChallengeStatus"),
                    style = ThemeScope.typographies.fontBodyMidcontrastSentenceMedium,
                    color = ThemeScope.colors.textColorTertiary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

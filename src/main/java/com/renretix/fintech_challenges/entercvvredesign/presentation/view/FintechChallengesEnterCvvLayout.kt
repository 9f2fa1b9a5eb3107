/*
 * Builds a Compose screen for entering a card's CVV: a top bar with a back arrow and title, a
 * scrollable body with the card, the CVV input and optional user settings, and a fixed continue
 * button at the bottom. The caller owns the input text as a MutableState; it is handed to
 * FintechChallengesCvvInput, and the button reads its length on each recomposition to decide
 * whether it is enabled. On screens at least 650dp tall, the input column requests focus when it
 * is positioned and then scrolls the body to its end. The back and continue callbacks are passed
 * through unchanged.
 */
package com.renretix.fintech_challenges.entercvvredesign.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.EnterCardCvv

/**
 * Shows a back-arrow icon and a title in a row with a 1dp divider below; a null title is shown as
 * empty text.
 */
@Composable
fun CvvRedesignTopBar(onCLick: (() -> Unit)? = null, title: String? = "") {
    Column {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixIcon(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // With a null onCLick the icon stays clickable, but a tap does nothing.
                        onCLick?.invoke()
                    },
                icon = ThemeScope.icons.icon_arrowleft_outline,
                size = fenixSizingTheme.iconSizeMedium,
                color = ThemeScope.colors.iconColorPrimary,
                contentDescription = "Volver"
            )
            FenixText(
                modifier = Modifier.padding(start = 18.dp),
                text = title ?: "",
                style = ThemeScope.typographies.fontBodyMidcontrastSentenceLarge,
                color = ThemeScope.colors.textColorPrimary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis
            )
        }
        Divider(modifier = Modifier.padding(top = 6.dp), thickness = 1.dp)
    }
}

/**
 * onUserSettingClicked is only used when enterCardCvv.userSetting is non-null; the two nullable
 * callbacks go straight to the top bar and the button.
 */
@Composable
fun FintechChallengesEnterCvvLayout(
    enterCardCvv: EnterCardCvv,
    inputText: MutableState<String>,
    onBackClick: (() -> Unit)? = null,
    onCtaButtonClick: (() -> Unit)? = null,
    onUserSettingClicked: (Boolean) -> Unit,
) {
    // remember keeps the first MutableState passed in, so later recompositions keep using that
    // same state object.
    val inputCode = remember { inputText }

    val scrollState = rememberScrollState()
    // Set to true by the position callback below right after it requests focus; the callback
    // checks it before acting.
    var openedKeyboard = remember { false }
    // Threshold for autofocus: a 600dp-tall screen skips it, while a 700dp screen gets it.
    val minHeightDp: Dp = 650.dp
    // Taken from the current Configuration and converted to Dp so it can be compared with
    // minHeightDp.
    val screenHeight: Dp = LocalConfiguration.current.screenHeightDp.dp
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Used when the input configuration does not provide a max length
    val defaultMaxLength = 3

    FenixTheme {
        // The scrolling column takes weight 1f, so it fills whatever height the bottom button
        // column leaves and the button stays pinned below it.
        Scaffold(
            topBar = {
                TopAppBar(
                    backgroundColor = Color.White,
                    content = {
                        CvvRedesignTopBar(
                            title = enterCardCvv.title,
                            onCLick = onBackClick
                        )
                    },
                    elevation = 0.dp
                )
            },
            content = { paddingValue ->
                Column(Modifier.padding(paddingValue)) {
                    // Scrolleable content
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .verticalScroll(scrollState)
                            .weight(1f)
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = 20.dp,
                                    end = 20.dp,
                                )
                                .testTag("content")
                        ) {
                            FintechChallengesCvvCard(enterCardCvv.card)
                            // onGloballyPositioned runs after layout, so focus is only requested
                            // once this column, which carries the focusRequester, has been placed.
                            Column(
                                modifier = Modifier
                                    .focusRequester(focusRequester)
                                    .onGloballyPositioned {
                                        // On tall screens, focus the input once and scroll to the bottom after the keyboard opens
                                        if (!openedKeyboard && screenHeight >= minHeightDp) {
                                            focusRequester.requestFocus()
                                            openedKeyboard = true
                                            coroutineScope.launch {
                                                // maxValue and value are read after this delay, not
                                                // when the callback fires, so the scroll uses the
                                                // layout as it is then.
                                                delay(700)
                                                // Scrolls by the remaining distance: with maxValue
                                                // 400 and value 100 it scrolls 300 px, ending at the
                                                // bottom.
                                                scrollState.animateScrollBy((scrollState.maxValue - scrollState.value).toFloat())
                                            }
                                        }
                                    }
                            ) {
                                // The label may be null; when the configuration gives no max
                                // length, the input is limited to defaultMaxLength.
                                FintechChallengesCvvInput(
                                    enterCardCvv.cvvInput?.label,
                                    inputCode,
                                    enterCardCvv.cvvInput?.maxLength
                                        ?: defaultMaxLength
                                )
                            }
                        }
                        // With fill set to true, the spacer takes the free height in the scroll
                        // column, so user settings sit at the bottom when the content is short.
                        Spacer(Modifier.weight(1f, true).testTag("spacer"))
                        // The user settings block is only added when userSetting is non-null.
                        enterCardCvv.userSetting?.let {
                            Column(
                                Modifier.testTag("userSetting"),
                                verticalArrangement = Arrangement.Center
                            ) {
                                KeychainCvvUserSettings(
                                    enterCardCvv.userSetting,
                                    onUserSettingClicked
                                )
                            }
                        }
                    }
                    // Sits outside the scrolling column, so the divider and button stay visible
                    // while the body scrolls.
                    Column(
                        verticalArrangement = Arrangement.Center
                    ) {
                        Divider(thickness = 1.dp)
                        // The button is enabled only when the input length exactly equals the max
                        // length: with no maxLength, "123" enables it, but "12" or "1234" does
                        // not. A null button config gives empty text.
                        FenixButton(
                            style = ButtonStyle.style,
                            text = enterCardCvv.button?.text ?: "",
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .testTag("continueButton"),
                            size = ThemeScope.sizes.fillParent,
                            enabled = inputCode.value.length == (enterCardCvv.cvvInput?.maxLength ?: defaultMaxLength),
                            onClick = onCtaButtonClick
                        )
                    }
                }
            }
        )
    }
}

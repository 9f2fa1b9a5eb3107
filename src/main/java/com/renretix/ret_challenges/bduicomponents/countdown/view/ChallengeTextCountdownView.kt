/*
 * Shows a countdown text for a server-driven component. The component's content supplies the
 * timer, text, icon, color and style. A CountdownViewModel keyed by the component id produces the
 * countdown text as a flow, and ChallengeText renders that text with the content's styling.
 */
package com.renretix.ret_challenges.bduicomponents.countdown.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.ret_challenges.bduicomponents.countdown.businesslogic.CountdownViewModel
import com.renretix.ret_challenges.bduicomponents.text.view.ChallengeText
import com.renretix.ret_challenges.bduicomponents.countdown.service.ChallengeTextCountdownItemContent
import com.renretix.ret_challenges.di.ChallengesComponent

internal class ChallengeTextCountdownView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Content is read once per component and cached across recompositions
        val countdownContent by remember {
            // The component's content must be a ChallengeTextCountdownItemContent; any other
            // content makes this cast throw.
            derivedStateOf { getComponent()?.content as ChallengeTextCountdownItemContent }
        }
        // The factory lambda runs only when no view model exists yet for this key, so the timer
        // state survives recompositions.
        val viewModel = viewModel(key = getComponent()?.id) { ChallengesComponent.countdownViewModel() }
        // Called on every recomposition, including each one caused by a new timer text, so
        // startCountdown must tolerate repeated calls.
        viewModel.startCountdown(countdownContent.timer, countdownContent.content)
        // Each new countdown value emitted by the view model recomposes this function.
        val text by viewModel.countDownText.collectAsState()

        // A null countdown text is shown as an empty string.
        ChallengeText(
            modifier = modifier,
            text = text.orEmpty(),
            leftIcon = countdownContent.leftIcon,
            color = countdownContent.color,
            style = countdownContent.style,
        )
    }
}

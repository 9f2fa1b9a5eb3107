package com.renretix.ret_challenges.bduicomponents.countdown.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.ret_challenges.bduicomponents.countdown.businesslogic.CountdownViewModel
import com.renretix.ret_challenges.bduicomponents.text.view.challengeText
import service.ChallengeTextCountdownItemContent

internal class ChallengeTextCountdownView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Content is read once per component and cached across recompositions
        val countdownContent by remember {
            // The cast throws if the component is null or holds another content type, so this view
            // requires ChallengeTextCountdownItemContent.
            derivedStateOf { getComponent()?.content as ChallengeTextCountdownItemContent }
        }
        val viewModel = hiltViewModel<CountdownViewModel>()
        // Called on every recomposition, including each one caused by a new timer text, so
        // startTimer must tolerate repeated calls.
        viewModel.startTimer(countdownContent.getTimer(), countdownContent.content)
        // A null timer text is shown as an empty string.
        val text by viewModel.getTimerText().collectAsState()

        challengeText(
            modifier = modifier,
            challengeText = text.orEmpty(),
            challengeTextStyle = countdownContent.getChallengeTextStyle(),
            challengeContent = countdownContent.getChallengeContent(),
            timerRelaunchUrl = countdownContent.getTimerRelaunchUrl(),
        )
    }
}

/*
 * Renders a display block component in Compose. Each composition fetches a countdown view model
 * keyed by the component id and a shared home component view model, then hands the broker to the
 * home view model and derives the component's content. When that content has a timer, its end time
 * goes to the countdown view model. The countdown text and hide flag it exposes are collected as
 * state and passed with the content to DisplayBlock, and a click reports the component to the home
 * view model. The inherited SetComposeContent runs after the block is drawn.
 */
package com.renretix.home_ui_components.components.displayblock.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.displayblock.composables.DisplayBlock
import com.renretix.home_ui_components.components.displayblock.viewmodel.CountdownViewModel
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.view.HomeComponentViewModel
import com.renretix.home_ui_components.components.displayblock.dto.DisplayBlockContent

public class DisplayBlockView : TrackableView() {
    private lateinit var countdownViewModel: CountdownViewModel
    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The view models are reassigned on every recomposition, so the fields must not be read
        // before SetComposeContent runs.
        countdownViewModel = viewModel(key = "countdown_${getComponent()?.id}")
        homeComponentViewModel = viewModel()

        getLocalAlchemistOne().current.getBroker().apply {
            homeComponentViewModel.setBroker(this)
        }

        // Remembered once per composition and re-derived when the state getComponent reads changes; null
        // when the content is not DisplayBlockContent.
        val contentState = remember {
            derivedStateOf {
                getComponent()?.content as? DisplayBlockContent
            }
        }
        val animateToHideState = countdownViewModel.animateToHide.collectAsState()
        val countDownState = countdownViewModel.countDown.collectAsState()

        // This runs on every recomposition while a timer is present, so startCountdown receives
        // the same end time again and again.
        contentState.value?.timer?.let { timerInfo ->
            countdownViewModel.startCountdown(timerInfo.endTime)
        }

        contentState.value?.let { content ->
            DisplayBlockComponent(
                modifier = modifier,
                content = content,
                countDown = countDownState.value.takeUnless { it.isBlank() },
                animateToHide = animateToHideState.value,
            ) {
                // The component is read again when the click happens, and the click is dropped if
                // it is null by then.
                getComponent()?.let { homeComponentViewModel.onComponentClick(it) }
            }
        }

        super.SetComposeContent(modifier)
    }

    @Composable
    internal fun DisplayBlockComponent(
        modifier: Modifier,
        content: DisplayBlockContent,
        countDown: String?,
        animateToHide: Boolean,
        onClick: () -> Unit,
    ) {
        DisplayBlock(
            modifier = modifier,
            content = content,
            countDown = countDown,
            animateToHide = animateToHide,
            onClick = onClick,
        )
    }
}

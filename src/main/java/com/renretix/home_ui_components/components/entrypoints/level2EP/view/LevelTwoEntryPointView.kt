/*
 * Shows a level-two entry point from the component's content, choosing the long or short title
 * layout by title length and sending clicks to the home view model. Every composition fetches the
 * view model and sets its broker before the entry point is drawn, then draws the base-class
 * content after it.
 */
package com.renretix.home_ui_components.components.entrypoints.level2EP.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.entrypoints.level2EP.composables.LevelTwoEPComponent
import com.renretix.home_ui_components.components.entrypoints.level2EP.composables.LevelTwoEPType
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.view.HomeComponentViewModel
import homecontent.LevelTwoEPContent

class LevelTwoEntryPointView : TrackableView() {

    /**
     * Assigned on each Content call; the click lambda reads it later, so Content must run before
     * any click.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun Content(modifier: Modifier) {
        homeComponentViewModel = viewModel()
        homeComponentViewModel.setBroker(getLocalAlchemistOne().current.broker())
        val content by remember {
            derivedStateOf {
                // Null when there is no component or its content is not LevelTwoEPContent, and
                // then only the base content is drawn.
                componentDto()?.content as? LevelTwoEPContent
            }
        }

        content?.let {
            // For example, 15 characters gives ShortTitle and 16 gives LongTitle; a missing title
            // counts as 0.
            val hasLongTitle = (it.title?.text?.length ?: 0) >= LONG_TITLE_MIN_CHARS
            LevelTwoEPComponent(
                modifier = modifier,
                title = it.title,
                image = it.image,
                isEnabled = it.isEnabled,
                type = when (hasLongTitle) {
                    true -> LevelTwoEPType.LongTitle
                    false -> LevelTwoEPType.ShortTitle
                },
                onClick = {
                    componentDto()?.let { component ->
                        homeComponentViewModel.onComponentClick(component)
                    }
                },
            )
        }

        super.Content(modifier = modifier)
    }

    private companion object {
        const val LONG_TITLE_MIN_CHARS = 16
    }
}

/*
 * Shows the profile task entry point: ProfileTasks places ProfileTasksContainer in a full-width
 * Box, and the container reads loading and task state from a Hilt-provided ProfileTasksViewModel.
 * On each composition the container calls observeLifecycleEvents on the view model and runs
 * ProfileTasksStateHandler with the snackbar host. It then draws a skeleton, a task button or
 * nothing. Tapping the button sends the task's destination to handleTaskAction.
 */
package com.renretix.my_profile.views.features.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.my_profile.commons.extensions.observeLifecycleEvents
import com.renretix.my_profile.views.features.tasks.content.ProfileTasksButton
import com.renretix.my_profile.views.features.tasks.content.ProfileTasksSkeleton
import com.renretix.my_profile.views.features.tasks.state.ProfileTasksStateHandler

@Composable
fun ProfileTasks(
    snackbarHost: FenixSnackbarHostState,
    skeleton: Boolean = false,
    partial: Boolean = false,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // This wrapper always passes a non-null snackbar host, whereas the container's own default
        // is null.
        ProfileTasksContainer(snackbarHost = snackbarHost, skeleton = skeleton, partial = partial)
    }
}

@Composable
fun ProfileTasksContainer(
    viewModel: ProfileTasksViewModel = hiltViewModel(),
    snackbarHost: FenixSnackbarHostState? = null,
    skeleton: Boolean = false,
    partial: Boolean = false,
) {
    // Collecting both flows with collectAsState recomposes the container whenever loading or the
    // task changes.
    val isLoadingState by viewModel.isLoading.collectAsState()
    val task by viewModel.task.collectAsState()

    viewModel.observeLifecycleEvents()

    ProfileTasksStateHandler(viewModel, snackbarHost)

    // The skeleton branch needs both skeleton and loading to be true. Otherwise a non-null task
    // shows the button, with edit mode when state equals dictionaryState. With skeleton=false,
    // loading=true, no task and partial=true, the skeleton still appears through the fallback.
    // With partial=false nothing is drawn.
    when {
        skeleton && isLoadingState -> ProfileTasksSkeleton()
        else -> task?.let { content ->
            ProfileTasksButton(
                relevanceId = content.relevanceId,
                title = content.title,
                state = content.state,
                dictionaryState = content.dictionaryState,
                isEditMode = (content.state == content.dictionaryState),
                onClick = { viewModel.handleTaskAction(content.destination) },
            )
        } ?: run {
            // No task available yet: show the skeleton only for partial loading
            if (partial) {
                ProfileTasksSkeleton()
            }
        }
    }
}

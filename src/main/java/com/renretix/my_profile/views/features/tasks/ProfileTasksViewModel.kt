/*
 * Loads the profile tasks when the screen resumes and on explicit refresh, publishing the model
 * through tasks and a busy flag through loading, while one-off events such as a task click or a
 * refresh start go out through state. Each operation runs in viewModelScope on the provider's
 * dispatcher, sets loading, calls its use case and, on success, reports tracking before emitting
 * the model. The instance must be registered as a lifecycle observer for onResume to fire.
 */
package com.renretix.my_profile.views.features.tasks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.Tracker
import com.renretix.models.models.Session
import com.renretix.my_profile.commons.extensions.RequestResult
import com.renretix.my_profile.domain.models.tasks.TaskType
import com.renretix.my_profile.domain.models.tasks.tracking.TrackingEvent
import com.renretix.my_profile.domain.useCases.tasks.GetTasksUseCase
import com.renretix.my_profile.domain.useCases.tasks.RefreshTasksUseCase
import com.renretix.my_profile.domain.useCases.tasks.exceptions.GetTasksServiceException
import com.renretix.my_profile.views.features.tasks.state.TasksState
import taskmodels.TasksModel
import kotlinx.coroutines.launch
import dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import resources.ResourceWrapper

public class ProfileTasksViewModel(
    private val getTasksUseCase: GetTasksUseCase,
    private val refreshTasksUseCase: RefreshTasksUseCase,
    private val resourceWrapper: ResourceWrapper,
    private val tracker: Tracker,
    private val dispatcher: CoroutineDispatcherProvider,
    private val session: Session
) : DefaultLifecycleObserver, ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and a late
     * subscriber never sees earlier clicks or refreshes.
     */
    private val _state = MutableSharedFlow<TasksState>()
    public val state: SharedFlow<TasksState> = _state

    /**
     * Starts true so observers show loading before the first onResume fetch completes.
     */
    private val _loading = MutableStateFlow(true)
    public val loading: StateFlow<Boolean> by lazy { _loading }

    private val _tasks = MutableStateFlow<TasksModel?>(null)
    public val tasks: StateFlow<TasksModel?> by lazy { _tasks }

    // Set by a task click so that the next resume does not reload the tasks
    private var _taskRunning = false

    public val userEmail: String
        get() = session.getUserEmail()

    public val title: String
        get() = resourceWrapper.getTitle()

    public val description: String
        get() = resourceWrapper.getDescription()

    public fun onTaskClick(type: TaskType) {
        viewModelScope.launch(dispatcher.get()) {
            _taskRunning = true
            _state.emit(TasksState.TaskClicked(type))
            tracker.trackTaskClick()
        }
    }

    public fun refreshTasks() {
        viewModelScope.launch(dispatcher.get()) {
            // On failure the previous tasks stay in place, but loading is still cleared
            // afterwards.
            _loading.emit(true)
            _state.emit(TasksState.Refreshing)
            val result = refreshTasksUseCase.invoke()
            when (result) {
                is RequestResult.Success -> {
                    result.data.apply {
                        // Tracking is sent before the refreshed model reaches tasks collectors.
                        handleTasksRefreshed(this)
                        _tasks.emit(this)
                    }
                }
                is RequestResult.Failure -> Unit
            }
            _loading.emit(false)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!_taskRunning) {
            viewModelScope.launch(dispatcher.get()) {

                _loading.emit(true)
                val result = getTasksUseCase.invoke()

                when (result) {
                    is RequestResult.Success -> {
                    result.data.apply {
                        handleTasksLoaded(this)
                        _tasks.emit(this)
                    }
                    }
                    is RequestResult.Failure -> {
                        // Only service errors are tracked as a component failure; any other
                        // failure just ends loading with the old tasks kept.
                        if (result.error is GetTasksServiceException) {
                            tracker.trackComponentFailed()
                        }
                    }
                }

                _loading.emit(false)
            }
        }
        // Cleared on every resume, whether or not the load was skipped, so only the single resume
        // after a click is suppressed and later resumes reload.
        _taskRunning = false
    }

    private fun handleTasksLoaded(model: TasksModel) {
        tracker.trackTasks(model.trackingKeys)
        val loadedEvent = TrackingEvent.LOADED.toString()
        // Only the first item whose event equals the LOADED name is tracked; if none matches, only
        // the tracking keys are sent.
        val loadedItem = model.trackingItems.firstOrNull { it.event == loadedEvent }
        if (loadedItem != null) {
            tracker.trackEvent(loadedItem.id, loadedItem.trackingProperties)
        }
    }

    private fun handleTasksRefreshed(model: TasksModel) {
        // The success signal goes out only for a COMPLETED model, while the tracking keys are sent
        // for every type.
        if (model.type == TaskType.COMPLETED) {
            tracker.trackComponentSucceeded()
        }
        tracker.trackTasks(model.trackingKeys)
    }

    companion object {
        private const val DATA_COMPLETENESS_ORIGIN = "profile_completeness"
    }
}

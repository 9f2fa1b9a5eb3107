package com.renretix.qc_category_detail.data.cache

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.qc_category_detail.data.model.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The category page's content as the fetches left it: loading, none (the page could not be had), or its content. */
sealed class ContentState {
    object Loading : ContentState()
    object Empty : ContentState()
    data class Success(val data: ContentData) : ContentState()
}

/** The page's components (its body and its header) and the tracking the page sends. */
data class ContentData(
    val children: List<ComposableChild>,
    val header: List<ComposableChild>,
    val trackingEvents: List<TrackingEvent>?,
)

/** Holds the category page's content for one screen; the latest state wins. */
class ContentStateCache {
    private val _state = MutableStateFlow<ContentState>(ContentState.Loading)
    val state: StateFlow<ContentState> = _state.asStateFlow()

    fun setState(state: ContentState) {
        _state.value = state
    }

    fun getState(): ContentState = _state.value
}

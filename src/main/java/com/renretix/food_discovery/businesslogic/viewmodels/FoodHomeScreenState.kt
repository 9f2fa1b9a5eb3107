package com.renretix.food_discovery.businesslogic.viewmodels

import com.renretix.alchemist_one.engine.ui.ComposableChild
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The food home's screen: nothing loaded yet (its skeleton), the load failed (its error page), or a
 * page of components ([ContentState.items]) with whether it is being refreshed for a filter change.
 */
sealed class ScreenState {
    data object IdleState : ScreenState()
    data object LoadingState : ScreenState()

    /**
     * A page [id] with its components; [header] holds those drawn above the list (none unless the
     * page names some). [isLoading] is true while a new page for other filters is fetched.
     */
    data class ContentState(
        val id: String,
        val items: List<ComposableChild>?,
        val header: List<ComposableChild>? = null,
    ) : ScreenState() {
        val body: List<ComposableChild>? get() = items
        val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }
}

/** A partner marked or unmarked as favourite from the home ([id] null before any). */
data class FavoriteUpdateState(
    val id: String?,
    val isFavorite: Boolean?,
)

package com.renretix.new_verticals_home.view.event

import androidx.paging.PagingData

import com.renretix.alchemist.core.component.data.Component

/**
 * One of five UI states for a paged list; Components holds the data, the others carry none.
 */
sealed class PagingRootState {
    object Loading: PagingRootState()
    object Refresh: PagingRootState()
    object Empty: PagingRootState()
    /** A later page is loading: the list stays as it is until its content arrives. */
    object Idle: PagingRootState()
    /**
     * Header and footer default to null, so a state can carry only paged body components.
     */
    data class Components(val businessType: String, val bodyComponents: PagingData<Component>, val header: Component? = null, val footer: Component? = null): PagingRootState()
}

package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.viewModelScope
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import kotlinx.coroutines.launch

/**
 * A results component's lazy-load interaction: loads the components of its "path" with its "body"
 * in place of the component "replaceId"; an interaction without a path or the id loads nothing.
 */
internal class LazyLoadAction(
    private val viewModel: SearchResultsViewModel,
) : (InteractionEvent?) -> Unit {

    override fun invoke(event: InteractionEvent?) {
        val data = event?.data ?: return
        val path = data[PATH] as? String ?: return
        val replaceId = data[REPLACE_ID] as? String ?: return
        @Suppress("UNCHECKED_CAST")
        val body = (data[BODY] as? Map<String, Any?>).orEmpty().filterValues { it != null } as Map<String, Any>
        viewModel.viewModelScope.launch { viewModel.lazyLoad(path, body, replaceId) }
    }

    private companion object {
        const val PATH = "path"
        const val BODY = "body"
        const val REPLACE_ID = "replaceId"
    }
}

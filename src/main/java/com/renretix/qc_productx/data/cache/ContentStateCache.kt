package com.renretix.qc_productx.data.cache

import com.renretix.qc_productx.domain.productDetail.model.ProductDetailData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The state of the page's content: what the fetches left (the screen's producer reads it). */
sealed class CacheState {
    object Loading : CacheState()
    object Empty : CacheState()
    object Error : CacheState()
    data class Content(val data: ProductDetailData) : CacheState()
}

/** Holds the page's content for one screen; the latest state wins. */
class ContentStateCache {
    private val _state = MutableStateFlow<CacheState>(CacheState.Loading)
    val state: StateFlow<CacheState> = _state.asStateFlow()

    fun update(state: CacheState) {
        _state.value = state
    }

    /** The content shown now; null while there is none. */
    fun content(): ProductDetailData? = (_state.value as? CacheState.Content)?.data
}

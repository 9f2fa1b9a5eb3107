package com.renretix.qc_productx.presentation.productDetail.producer

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.qc_productx.data.cache.CacheState
import com.renretix.qc_productx.data.cache.ContentStateCache
import com.renretix.qc_productx.domain.productDetail.model.ProductDetailData
import com.renretix.qc_productx.presentation.productDetail.state.ContentState
import com.renretix.qc_productx.presentation.productDetail.state.PageContent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Maps the page's data to what the screen draws: each component through the screen's dictionary; with a tab
 * chosen, the body keeps the components of its tag and those without one.
 */
class ContentStateMapper(private val dictionary: ComponentComposeDictionary) {
    fun map(data: ProductDetailData): ContentState = ContentState.Loaded(
        productId = data.productId,
        content = PageContent(
            body = data.body.filter { it.isShownFor(data.selectedTag) }.map(dictionary::map),
            footer = data.footer.map(dictionary::map),
        ),
    )

    private fun ComponentResponse.isShownFor(tag: String?): Boolean {
        val own = (content?.takeIf { it.isJsonObject }?.asJsonObject?.get(TAG))?.takeIf { it.isJsonPrimitive }?.asString
        return tag == null || own == null || own == tag
    }

    private companion object {
        const val TAG = "tag"
    }
}

/** The screen's content state: the cache's state, its content mapped for the screen. */
class ContentStateProducer(
    private val cache: ContentStateCache,
    val mapper: ContentStateMapper,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeContentState(): Flow<ContentState> = cache.state.flatMapLatest { state ->
        when (state) {
            is CacheState.Content -> StateMapFlow(flowOf(state.data), this)
            CacheState.Loading -> flowOf(ContentState.Loading)
            CacheState.Empty -> flowOf(ContentState.Empty)
            CacheState.Error -> flowOf(ContentState.Error)
        }
    }
}

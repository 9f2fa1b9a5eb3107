/*
 * Turns each cached content item emitted upstream into a UI content state through the mapper, one
 * for one and in the same order.
 */
package com.renretix.qc_category_detail.presentation.producer

import com.renretix.qc_category_detail.data.cache.ContentData
import com.renretix.qc_category_detail.presentation.categorydetail.model.ContentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContentStateProducer(
    upstream: Flow<ContentData>,
    private val mapper: ContentStateMapper,
) {
    val state: Flow<ContentState> = upstream.map { mapper.map(it) }
}

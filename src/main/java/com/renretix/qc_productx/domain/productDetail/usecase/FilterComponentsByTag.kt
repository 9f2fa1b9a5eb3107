package com.renretix.qc_productx.domain.productDetail.usecase

import com.renretix.qc_productx.data.cache.CacheState
import com.renretix.qc_productx.data.cache.ContentStateCache

/** Shows the body components of the chosen tab's tag (and those without a tag). */
class FilterComponentsByTag(private val cache: ContentStateCache) {
    operator fun invoke(tag: String) {
        val data = cache.content() ?: return
        cache.update(CacheState.Content(data.copy(selectedTag = tag)))
    }
}

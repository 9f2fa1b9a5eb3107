package com.renretix.qc_category_detail.presentation.producer

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.qc_category_detail.data.cache.ContentData
import com.renretix.qc_category_detail.data.cache.ContentStateCache
import com.renretix.qc_category_detail.presentation.categorydetail.model.Component
import com.renretix.qc_category_detail.presentation.categorydetail.model.ComponentTrackingEvent
import com.renretix.qc_category_detail.presentation.categorydetail.model.ContentState
import com.renretix.qc_category_detail.presentation.categorydetail.model.RootComponent
import com.renretix.qc_inshop_shared_components.footer.presentation.producer.FooterStateProducer
import kotlinx.coroutines.flow.mapNotNull
import com.renretix.qc_category_detail.data.cache.ContentState as CacheState

/**
 * The page's content as the screen draws it: its header's first component is the shop's info, the body's components
 * follow in order; a page without components is the error page.
 */
class ContentStateMapper {
    fun map(data: ContentData): ContentState {
        if (data.children.isEmpty()) return ContentState.Error
        return ContentState.Content(
            RootComponent(
                cartStoreInfo = data.header.firstOrNull()?.toComponent(),
                components = data.children.map { it.toComponent() },
                events = data.trackingEvents?.filter { it.trigger == LOADED }?.mapNotNull { event ->
                    event.event?.let { Interaction(id = it, trigger = LOADED, properties = event.properties.orEmpty()) }
                },
            )
        )
    }

    private fun ComposableChild.toComponent() = Component(
        id = id,
        child = this,
        tracking = interactions?.let { interactions ->
            interactions.items.filter { it.trigger == SHOWN }.map {
                ComponentTrackingEvent(it.trigger, it.id, it.properties[SCROLL_EVENT] as? String, it.properties)
            }
        },
    )

    private companion object {
        const val LOADED = "loaded"
        const val SHOWN = "shown"
        const val SCROLL_EVENT = "scrollEvent"
    }
}

/** The screen's producers: its content from the page's cache, its cart footer from the shop's cart. */
class StateProducerProvider(
    cache: ContentStateCache,
    mapper: ContentStateMapper,
    val footerStateProducer: FooterStateProducer,
) {
    // A page that could not be had is an empty page (the error page); loading stays on the skeleton.
    val contentStateProducer = ContentStateProducer(
        cache.state.mapNotNull { state ->
            when (state) {
                is CacheState.Success -> state.data
                CacheState.Empty -> ContentData(emptyList(), emptyList(), null)
                CacheState.Loading -> null
            }
        },
        mapper,
    )
}

/*
 * Holds the filter row state: a button title, a selected option count, three optional refine
 * channels, a preview flag and an apply callback. Values are set on a Builder and then copied into
 * properties that stay mutable after building.
 */
package com.renretix.shoplist.view.uimodels

import com.renretix.models.extensions.empty
import com.renretix.home.model.ChannelForRefine

class FiltersBelowSearchUiModel(
    var filterBtnTitle: String,
    var selectedRefineOptions: Int,
    var freeDeliveryChannel: ChannelForRefine?,
    var pickupChannel: ChannelForRefine?,
    var discountPromo: ChannelForRefine?,
    var filterPreviewFlagStatus: Boolean,
    var onRefineApplyCallback: ((ChannelForRefine) -> Unit)?
) {
    /**
     * Reads the builder's fields in the primary constructor's order; the builder itself is not
     * kept.
     */
    private constructor(
        builder: Builder,
    ) : this(
        builder.filterBtnTitle,
        builder.selectedRefineOptions,
        builder.freeDeliveryChannel,
        builder.pickupChannel,
        builder.discountPromo,
        builder.filterPreviewFlagStatus,
        builder.onRefineApplyCallback
    )

    class Builder {
        var filterBtnTitle: String = String.empty()
        var selectedRefineOptions: Int = 0
        var freeDeliveryChannel: ChannelForRefine? = null
        var pickupChannel: ChannelForRefine? = null
        var discountPromo: ChannelForRefine? = null
        var filterPreviewFlagStatus = false
        var onRefineApplyCallback: ((ChannelForRefine) -> Unit)? = null

        fun build() = FiltersBelowSearchUiModel(this)
    }

    companion object {
        /**
         * Runs block on a fresh Builder, so unset fields keep their defaults: setting only the
         * title gives count 0, null channels and a false flag.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}

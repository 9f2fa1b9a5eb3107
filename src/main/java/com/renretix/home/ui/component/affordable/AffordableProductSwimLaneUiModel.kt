/*
 * Holds the state of one affordable-products swim lane: its code, name and flags, the items in
 * data, and optional extra data, tracking, product id pairs and lane type. Each add method sets
 * one value and returns the same instance through also, so calls can be chained. addPosition must
 * come after addTracking because it writes into the tracking object. The carousel view reads
 * viewAll, count and trackingSwimlane when binding and on item clicks.
 */
package com.renretix.home.ui.component.affordable

import com.renretix.baseui.views.carousel.BaseCarouselView
import com.renretix.home.model.SwimlaneExtraData
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.home.ui.component.base.carousel.CarouselUiModel
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.extensions.empty
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

/**
 * name is also handed to the CarouselUiModel constructor. With the default viewAll of true, the
 * view asks for a title button.
 */
class AffordableProductSwimLaneUiModel(
    internal var code: String = String.empty(),
    internal var name: String = String.empty(),
    internal var viewAll: Boolean = true,
    internal var femate: Boolean = false,
) : CarouselUiModel<BaseFeatureProductUiModel<FeaturedProduct>, BaseCarouselView.ExtraData>(name) {

    internal var swimLaneExtraData: SwimlaneExtraData? = null
        private set
    /**
     * Read from the data list on every access, so items added later are counted.
     */
    val count: Int
        get() = data.size
    var trackingSwimlane: TrackingSwimlane? = null
        private set
    /**
     * Unlike the other properties, this one has a public setter, so it can also be assigned
     * without addProductsIds.
     */
    var productsIds: List<Pair<Long, Long>> = emptyList()
    var swimlaneType: SwimlaneViewModelType = SwimlaneViewModelType.ANY_PRODUCT
        private set

    /**
     * Uses the runtime class, so a subclass would report its own simple name.
     */
    override val type: String get() = this.javaClass.simpleName

    fun addExtra(extra: SwimlaneExtraData): AffordableProductSwimLaneUiModel =
        also { swimLaneExtraData = extra }

    fun addTracking(data: TrackingSwimlane): AffordableProductSwimLaneUiModel =
        also { trackingSwimlane = data }

    /**
     * Does nothing while trackingSwimlane is null, so the position is lost if addTracking has not
     * been called yet.
     */
    fun addPosition(position: Int): AffordableProductSwimLaneUiModel =
        also { trackingSwimlane?.position = position }

    fun addProductsIds(ids: List<Pair<Long, Long>>): AffordableProductSwimLaneUiModel =
        also { productsIds = ids }

    fun addSubTitle(value: String): AffordableProductSwimLaneUiModel =
        also { this.subtitle = value }

    fun addType(type: SwimlaneViewModelType): AffordableProductSwimLaneUiModel =
        also { this.swimlaneType = type }
}

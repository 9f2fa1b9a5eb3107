/*
 * Holds one featured-product swimlane for a carousel: its code, name, description and flags, the
 * product items inherited as data from CarouselUiModel, and optional tracking and extra data. Each
 * add method returns the same instance, so calls can be chained while the model is built. count
 * and featureProductType are worked out from data on each read, so they follow later changes to
 * the list. addPosition only takes effect after addTracking has set a tracking object.
 */
package com.renretix.home.ui.component.featureproduct

import com.renretix.baseui.views.carousel.BaseCarouselView
import com.renretix.home.model.SwimlaneExtraData
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.home.ui.component.base.carousel.CarouselUiModel
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.extensions.empty
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

class FeatureProductSwimLaneUiModel(
    internal var code: String = String.empty(),
    internal var name: String = String.empty(),
    internal var description: String = String.empty(),
    internal var viewAll: Boolean = true,
    internal var femate: Boolean = false
) : CarouselUiModel<BaseFeatureProductUiModel<FeaturedProduct>, BaseCarouselView.ExtraData>(name) {

    /**
     * Read from the carousel's data on every access, so it follows later changes to
     * data, as featureProductType does.
     */
    val count: Int
        get() = data.size

    var swimlaneType: SwimlaneViewModelType = SwimlaneViewModelType.ANY_PRODUCT
        private set

    internal var trackingSwimlane: TrackingSwimlane? = null
        private set
    internal var swimlaneExtraData: SwimlaneExtraData? = null
        private set

    fun addExtra(extra: SwimlaneExtraData) = apply {
        swimlaneExtraData = extra
    }

    /**
     * Does nothing while trackingSwimlane is null, so addTracking must come first; the position is
     * written into that tracking object.
     */
    fun addPosition(position: Int) = apply { trackingSwimlane?.position = position }

    fun addTracking(data: TrackingSwimlane) = apply { trackingSwimlane = data }

    fun addType(type: SwimlaneViewModelType) = apply { swimlaneType = type }

    val featureProductType: FeatureProductType
        get() {
            // Picks the layout from the item count: three or more items give MULTIPLE, and an
            // empty list gives NONE.
            return when (data.size) {
                0 -> FeatureProductType.NONE
                1 -> FeatureProductType.SINGLE
                2 -> FeatureProductType.PAIR
                else -> FeatureProductType.MULTIPLE
            }
        }

    override val type: String
        get() {
            // Uses the runtime class, so a subclass reports its own simple name.
            return javaClass.simpleName
        }
}

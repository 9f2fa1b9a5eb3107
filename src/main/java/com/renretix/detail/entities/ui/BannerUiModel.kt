/*
 * Describes one pager banner whose id is fixed at construction, while its other fields start at
 * placeholder defaults and can only be set inside the class. The nested Builder writes into a
 * private scratch instance through chained with-calls. buid makes a fresh instance with the same
 * id and copies the fields over, so each build is a separate object. Unset fields keep -1 for ids
 * and index, "(not set)" for strings, a null image and the DEFAULT origin.
 */
package com.renretix.detail.entities.ui

import com.renretix.baseui.components.adapters.pager.PagerItemUiModel
import com.renretix.baseui.models.ImageResource
import com.renretix.detail.entities.BuilderSupport

/**
 * The constructor is private, so instances come from the Builder, and copyFrom never changes id.
 */
class BannerUiModel private constructor(
    val id: Long,
) : PagerItemUiModel(), BuilderSupport<BannerUiModel> {
    companion object {
        const val DEFAULT_STRING_VALUE = "(not set)"
        const val DEFAULT_ID = -1L
        const val DEFAULT_INDEX = -1
    }

    var index: Int = DEFAULT_INDEX
        private set
    var shopId: Long = DEFAULT_ID
        private set
    var sectionId: Long = DEFAULT_ID
        private set
    var sectionName: String = DEFAULT_STRING_VALUE
        private set
    var image: ImageResource? = null
        private set
    var origin: BannerOrigin = BannerOrigin.DEFAULT
        private set
    var single: Boolean = false
        private set
    var bannerType = DEFAULT_STRING_VALUE
        private set
    var title = DEFAULT_STRING_VALUE
        private set
    var deepLink: String = DEFAULT_STRING_VALUE
        private set
    var trackingCell: String = DEFAULT_STRING_VALUE
        private set

    /**
     * Copies every field except id, so the receiver keeps its own id; image is copied as a
     * reference to the same object.
     */
    override fun copyFrom(item: BannerUiModel) {
        title = item.title
        index = item.index
        shopId = item.shopId
        sectionId = item.sectionId
        sectionName = item.sectionName
        image = item.image
        origin = item.origin
        single = item.single
        bannerType = item.bannerType
        deepLink = item.deepLink
        trackingCell = item.trackingCell
    }

    override val type: String
        get() = BannerUiModel::class.java.simpleName

    class Builder(val id: Long) {
        /**
         * The with-methods write into this scratch instance, and they can use the private setters
         * because Builder is nested in BannerUiModel.
         */
        private val item = BannerUiModel(id)

        fun buid(): BannerUiModel {
            // Building twice gives two independent objects, so a later withTitle only affects
            // later builds.
            val newItem = BannerUiModel(id)
            newItem.copyFrom(item)
            return newItem
        }

        fun withTitle(title: String): Builder {
            item.title = title
            return this
        }

        fun withIndex(index: Int): Builder {
            item.index = index
            return this
        }

        fun withShopId(shopId: Long): Builder {
            item.shopId = shopId
            return this
        }

        fun withSectionId(sectionId: Long): Builder {
            item.sectionId = sectionId
            return this
        }

        fun withSectionName(sectionName: String): Builder {
            item.sectionName = sectionName
            return this
        }

        fun withImage(image: ImageResource): Builder {
            item.image = image
            return this
        }

        fun withOrigin(origin: BannerOrigin): Builder {
            item.origin = origin
            return this
        }

        fun withSingle(single: Boolean): Builder {
            item.single = single
            return this
        }

        fun withBannerType(bannerType: String): Builder {
            item.bannerType = bannerType
            return this
        }

        fun withDeepLink(deepLink: String): Builder {
            item.deepLink = deepLink
            return this
        }

        fun withTrackingCell(trackingCell: String): Builder {
            item.trackingCell = trackingCell
            return this
        }
    }
}

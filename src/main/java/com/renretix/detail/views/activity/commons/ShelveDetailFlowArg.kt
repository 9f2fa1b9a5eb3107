/*
 * Carries the arguments for opening a shelve detail screen as one Parcelable value, so they can be
 * put in a Parcel or Bundle. Callers either construct it directly with named arguments, relying on
 * the defaults, or chain the Builder's with-methods and finish with build(). Every property is a
 * var, so an instance can still be changed after it is built.
 */
package com.renretix.detail.views.activity.commons

import android.os.Parcelable
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShelveDetailFlowArg(
    var originTracking: String = String.empty(),
    var hidePrices: Boolean = false,
    var menuId: Long = 0,
    var categoryId: Int = 0,
    var sectionId: Long = 0,
    var shopId: Long = 0,
    var categoryIndex: Int = 0,
    var secondLayerEnabled: Boolean = false,
    var fromSection: String = String.empty(),
    var title: String = String.empty(),
    var enableFreeDeliveryProgress: Boolean = false,
    var sectionName: String = String.empty(),
    var tags: String = String.empty(),
    var requiresAgeCheck: Boolean = false,
    var shopName: String = String.empty(),
    var isDarkStore: Boolean = false,
    var businessType: String = String.empty(),
    var bannerUrl: String? = null,
    var sectionImageType: String? = null
) : Parcelable {

    class Builder {
        /**
         * One mutable instance shared by every with-call on this builder; it starts from the
         * constructor defaults, so any field never set keeps its default.
         */
        private val item = ShelveDetailFlowArg()

        fun withOriginTracking(value: String): Builder {
            return apply { item.originTracking = value }
        }

        fun withFromSection(value: String): Builder {
            return apply { item.fromSection = value }
        }

        fun withHidePrices(value: Boolean): Builder {
            return apply { item.hidePrices = value }
        }

        fun withMenuId(value: Long): Builder {
            return apply { item.menuId = value }
        }

        fun withTitle(value: String): Builder {
            return apply { item.title = value }
        }

        /**
         * Writes enableFreeDeliveryProgress; the method name and the property name differ.
         */
        fun withEnableFreeDelivery(value: Boolean): Builder {
            return apply { item.enableFreeDeliveryProgress = value }
        }

        fun withCategoryId(value: Int): Builder {
            return apply { item.categoryId = value }
        }

        fun withSectionId(value: Long): Builder {
            return apply { item.sectionId = value }
        }

        fun withShopId(value: Long): Builder {
            return apply { item.shopId = value }
        }

        fun withCategoryIndex(index: Int): Builder {
            return apply { item.categoryIndex = index }
        }

        fun withSecondLayerEnabled(value: Boolean): Builder {
            return apply { item.secondLayerEnabled = value }
        }

        fun withSectionName(value: String): Builder {
            return apply { item.sectionName = value }
        }

        /**
         * Writes the tags property; there is no property named sectionTags.
         */
        fun withSectionTags(value: String): Builder {
            return apply { item.tags = value }
        }

        fun withRequiredAgeValidation(value: Boolean): Builder {
            return apply { item.requiresAgeCheck = value }
        }

        fun withShopName(value: String): Builder {
            return apply { item.shopName = value }
        }

        fun withIsDarkStore(value: Boolean): Builder {
            return apply { item.isDarkStore = value }
        }

        fun withBusinessType(value: String): Builder {
            return apply { item.businessType = value }
        }

        /**
         * Accepts null, so a URL set earlier can be cleared back to the default.
         */
        fun withBannerUrl(value: String?): Builder {
            return apply { item.bannerUrl = value }
        }

        fun withSectionImageType(value: String?): Builder {
            return apply { item.sectionImageType = value }
        }

        /**
         * copy() creates a new instance, so later with-calls on this builder leave built objects
         * unchanged, and each build() call returns a separate instance.
         */
        fun build(): ShelveDetailFlowArg {
            return item.copy()
        }
    }

    /**
     * This companion is named, so the constants resolve as ShelveDetailFlowArg.SECTION or
     * ShelveDetailFlowArg.SectionOrigin.SECTION.
     */
    companion object SectionOrigin {
        const val SECTION = "section_origin"
        const val SEARCH = "search_origin"
        const val SECOND_LAYER = "second_layer_origin"
    }
}

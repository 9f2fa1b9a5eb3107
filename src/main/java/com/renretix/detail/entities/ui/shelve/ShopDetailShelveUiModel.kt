/*
 * Parcelable holder for what a shelve detail screen needs: the menu section, shop, menu, category
 * and section ids, display flags and how the user got there. Its helpers read fromSection to tell
 * a category or search origin apart and to choose the tag text.
 */
package com.renretix.detail.entities.ui.shelve

import android.os.Parcelable
import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.vo.TypeOfDetailShelve
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopDetailShelveUiModel(
    var simpleMenuSection: SimpleMenuSection,
    var originTracking: String = String.empty(),
    var hidePrices: Boolean = false,
    var menuId: Long = 0L,
    var categoryId: Int = 0,
    var categoryIndex: Int = 0,
    var sectionId: Long = 0L,
    var shopId: Long = 0L,
    val isDarkstore: Boolean = false,
    val businessType: String = String.empty(),
    var secondLayerEnabled: Boolean = false,
    var fromSection: TypeOfDetailShelve = TypeOfDetailShelve.NONE,
    var title: String = String.empty(),
    var enableFreeDeliveryProgress: Boolean = true,
    val shopName: String = String.empty(),
    val bannerUrl: String? = null,
    val sectionImageType: String? = null
) : Parcelable {
    fun fromCategory(): Boolean = fromSection == TypeOfDetailShelve.CATEGORY

    fun fromSearch(): Boolean = fromSection == TypeOfDetailShelve.SEARCH

    /**
     * Only a SEARCH origin yields title; CATEGORY, SECTION and NONE all yield shopName.
     */
    fun tagMessage(): String = if (fromSearch()) title else shopName
}

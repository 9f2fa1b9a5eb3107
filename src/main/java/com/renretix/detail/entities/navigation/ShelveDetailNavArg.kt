/*
 * Bundles the arguments for a shelve detail screen into one Parcelable value that can be passed
 * between navigation destinations; only fromSection has no default.
 */
package com.renretix.detail.entities.navigation

import android.os.Parcelable
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so any
 * added field must itself be parcelable.
 */
@Parcelize
data class ShelveDetailNavArg(
    var fromSection: TypeOfSection,
    var originTracking: String = String.empty(),
    var hidePrices: Boolean = false,

    var menuId: Long = 0L,
    var categoryId: Int = 0,
    var sectionId: Long = 0L,
    var shopId: Long = 0L,
    var categoryIndex: Int = 0,
    var secondLayerEnabled: Boolean = false,
    var title: String = String.empty(),
    var enableFreeDeliveryProgress: Boolean = false,
    var sectionName: String = String.empty(),
    var shopName: String = String.empty(),
    var tags: String = String.empty(),
    var requiresAgeCheck: Boolean = false,
    var isDarkStore: Boolean = false,
    var businessType: String = String.empty(),
    var bannerUrl: String? = null,
    var sectionImageType : String? = null,
) : Parcelable

/*
 * Holds shop detail parameters in one mutable data class; every property has a default, so
 * construction with no arguments works.
 */
package com.renretix.shopdetail.viewmodel

import android.os.Parcelable
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcel writing and CREATOR code from the constructor properties.
 */
@Parcelize
data class DetailData(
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
    var requiresAgeCheck: Boolean  = false
) : Parcelable

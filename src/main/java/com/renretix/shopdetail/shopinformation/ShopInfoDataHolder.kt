/*
 * Parcelable value that carries a shop's coordinates, name, Location and image URL, so it can be
 * passed in an Intent or Bundle.
 */
package com.renretix.shopdetail.shopinformation

import android.os.Parcelable

import com.renretix.models.models.utils.Location

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopInfoDataHolder(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val location: Location,
    val imageUrl: String
): Parcelable

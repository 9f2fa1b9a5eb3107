/*
 * Parcelable set of a shop's overall score, three sub-ratings and its valid review count.
 */
package com.renretix.shopdetail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RatingShopData(
	val generalScore: Double,
	val foodRating: Double,
	val serviceRating: Double,
	val speedRating: Double,
	val validReviewsCount: Int
) : Parcelable

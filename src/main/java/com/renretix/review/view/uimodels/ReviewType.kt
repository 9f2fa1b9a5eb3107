/*
 * Lists the review kinds, each with a string value, as a Parcelable enum.
 */
package com.renretix.review.view.uimodels

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable implementation.
 */
@Parcelize
enum class ReviewType(val value: String) : Parcelable {
    RIDER("rider"),
    VERTICALS("verticals")
}

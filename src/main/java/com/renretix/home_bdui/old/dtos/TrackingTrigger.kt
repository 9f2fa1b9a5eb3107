/*
 * Parcelable trigger kinds mapped from upper-case JSON names.
 */
package com.renretix.home_bdui.old.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TrackingTrigger : Parcelable {

    @SerializedName("CLICKED")
    CLICKED,

    @SerializedName("SHOWN")
    SHOWN,

    @SerializedName("LOADED")
    LOADED,

    @SerializedName("SWIPED")
    SWIPED,

    NONE;

    companion object
}

package com.renretix.home_bdui.old.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** This enum is for deciding who is responsible of handling this action  */
@Parcelize
enum class ActionType : Parcelable {
    /**
     * The annotation value is the wire name; renaming the constant does not change what is
     * matched.
     */
    @SerializedName("navigate")
    NAVIGATE,

    @SerializedName("bottomsheet")
    BOTTOM_SHEET,

    @SerializedName("webview")
    WEBVIEW,

    @SerializedName("load")
    LOAD
}

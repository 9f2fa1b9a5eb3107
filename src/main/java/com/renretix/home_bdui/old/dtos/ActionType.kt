package com.renretix.home_bdui.old.dtos

import android.os.Parcelable
import kl.b_2
import kotlinx.parcelize.Parcelize

/** This enum is for deciding who is responsible of handling this action  */
@Parcelize
enum class ActionType : Parcelable {
    /**
     * The annotation value is the wire name; renaming the constant does not change what is
     * matched.
     */
    @b_2("navigate")
    NAVIGATE,

    @b_2("bottomsheet")
    BOTTOM_SHEET,

    @b_2("webview")
    WEBVIEW,

    @b_2("load")
    LOAD
}

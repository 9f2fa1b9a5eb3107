package com.renretix.home_bdui.old.dtos

import android.os.Parcelable
import kl.b_2
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TrackingTrigger : Parcelable {

    @b_2("CLICKED")
    CLICKED,

    @b_2("SHOWN")
    SHOWN,

    @b_2("LOADED")
    LOADED,

    @b_2("SWIPED")
    SWIPED,

    /**
     * NONE has no wire name, so it is never matched from serialized input.
     */
    NONE;

    companion object
}

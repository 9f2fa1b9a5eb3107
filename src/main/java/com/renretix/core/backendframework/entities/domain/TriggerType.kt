/*
 * Events that fire an Action, which Component.findActionBy matches on.
 */
package com.renretix.core.backendframework.entities.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TriggerType : Parcelable {
    CLICK,
    LOAD
}

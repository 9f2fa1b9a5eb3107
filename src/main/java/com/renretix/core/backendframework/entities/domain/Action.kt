/*
 * Pairs an ActionType and a target URL with the TriggerType that fires it, and is Parcelable
 * through Parcelize.
 */
package com.renretix.core.backendframework.entities.domain

import android.os.Parcelable
import com.renretix.core.backendframework.entities.dtos.ActionType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Action(
    val identifier: ActionType,
    val targetUrl: String,
    val trigger: TriggerType) : Parcelable

/*
 * Parcelable base for server content; its overridable asDomainModel extension returns a fresh,
 * empty domain Content by default.
 */
package com.renretix.core.backendframework.entities.dtos

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class Content : Parcelable {
    open fun Content.asDomainModel(): com.renretix.core.backendframework.entities.domain.Content {
        return com.renretix.core.backendframework.entities.domain.Content()
    }
}

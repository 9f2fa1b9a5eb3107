/*
 * Parcelable menu section where every property has a default, so the no-argument constructor gives
 * id 0, String.empty() name and tags, and no age check.
 */
package com.renretix.detail.entities.domain

import android.os.Parcelable
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleMenuSection(val sectionId: Long = 0,
                             val name: String = String.empty(),
                             val tags: String = String.empty(),
                             val requiresAgeCheck: Boolean = false) : Parcelable

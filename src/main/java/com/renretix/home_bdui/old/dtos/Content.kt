/*
 * Empty open Parcelable base that content types can extend and parcel.
 */
package com.renretix.home_bdui.old.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class Content : Parcelable

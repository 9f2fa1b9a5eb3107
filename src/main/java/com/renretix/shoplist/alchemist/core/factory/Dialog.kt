/*
 * Parcelable dialog data: a target URL and an optional redirect, null by default.
 */
package com.renretix.shoplist.alchemist.core.factory

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Dialog(
    val targetUrl: String,
    val redirect: String? = null): Parcelable

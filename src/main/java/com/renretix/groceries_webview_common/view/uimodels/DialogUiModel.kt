/*
 * Holds dialog content as a Parcelable, subclassable model: a title that defaults to empty, plus a
 * nullable image, subtitle and two action labels.
 */
package com.renretix.groceries_webview_common.view.uimodels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class DialogUiModel(
    val image: String? = null,
    val title: String = "",
    val subtitle: String? = null,
    val primaryActionText: String? = null,
    val secondaryActionText: String? = null,
) : Parcelable

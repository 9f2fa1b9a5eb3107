/*
 * Parcelable action kinds; through @SerializedName, Gson maps the JSON strings navigate,
 * bottomsheet, webview and load onto the four constants.
 */
package com.renretix.core.backendframework.entities.dtos

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ActionType : Parcelable {
	@SerializedName("navigate")
	NAVIGATE,

	@SerializedName("bottomsheet")
	BOTTOM_SHEET,

	@SerializedName("webview")
	WEBVIEW,

	@SerializedName("load")
	LOAD
}

/*
 * Lists the two loyalty program kinds; Gson maps the JSON strings "Descuentos" and "Beneficios" to
 * them.
 */
package com.renretix.models.models.loyalty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ProgramType : Parcelable {
    @SerializedName("Descuentos")
    DISCOUNTS,
    @SerializedName("Beneficios")
    BENEFITS;
}

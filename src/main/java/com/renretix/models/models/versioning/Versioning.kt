package com.renretix.models.models.versioning

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.renretix.models.enums.VersioningEnums
import java.io.Serializable

/**
 * A message the app-init service sends for some app versions (update, swap, reinitialize, ...):
 * it applies when any of its [conditions] matches this app's version code and country.
 */
data class Versioning(
    @SerializedName("type") val type: String = VersioningEnums.NONE,
    @SerializedName("conditions") val conditions: List<VersionCondition> = emptyList(),
    @SerializedName("reinitCount") val reinitCount: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("buttons") val buttons: List<VersionButton> = emptyList(),
    @SerializedName("popupType") val popupType: String? = null,
    @SerializedName("image") val image: String? = null,
) : Serializable {

    fun versionType(): VersioningEnums.VersionMessageType = VersioningEnums.VersionMessageType.fromValue(type)

    fun popupType(): VersioningEnums.PopupType? = VersioningEnums.PopupType.fromValue(popupType)

    fun apply(versionCode: Int, country: String): Boolean = conditions.any { it.matches(versionCode, country) }
}

/**
 * Matches version codes compared to [code] by [condition] ("<", "<=", "==", ">=", ">"), no
 * higher than [maxCode] when given; [countries] are the only ones it applies to ([include]) or the
 * ones it leaves out; an empty list means every country.
 */
data class VersionCondition(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("maxCode") val maxCode: Int? = null,
    @SerializedName("condition") val condition: String = EQUAL,
    @SerializedName("include") val include: Boolean = true,
    @SerializedName("countries") val countries: List<String> = emptyList(),
    @SerializedName("systemVersionCondition") val systemVersionCondition: SystemVersionCondition? = null,
) : Serializable {

    fun matches(versionCode: Int, country: String): Boolean {
        val inCountries = countries.isEmpty() || countries.any { it.equals(country, ignoreCase = true) } == include
        return compare(versionCode, condition, code) &&
            (maxCode == null || versionCode <= maxCode) &&
            inCountries &&
            (systemVersionCondition?.matches(Build.VERSION.SDK_INT) ?: true)
    }

    companion object {
        const val EQUAL = "=="

        internal fun compare(value: Int, condition: String, reference: Int): Boolean = when (condition) {
            "<" -> value < reference
            "<=" -> value <= reference
            "==", "=" -> value == reference
            ">=" -> value >= reference
            ">" -> value > reference
            else -> false
        }
    }
}

/**
 * Narrows a condition to Android versions: the API level compared to [version] by [condition].
 */
data class SystemVersionCondition(
    @SerializedName("version") val version: Int = 0,
    @SerializedName("condition") val condition: String = VersionCondition.EQUAL,
) : Serializable {
    fun matches(sdkInt: Int): Boolean = VersionCondition.compare(sdkInt, condition, version)
}

data class VersionButton(
    @SerializedName("label") val label: String = "",
    @SerializedName("action") val action: String = "",
) : Serializable

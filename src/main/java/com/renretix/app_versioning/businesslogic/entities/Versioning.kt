package com.renretix.app_versioning.businesslogic.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The module's form of an app-init versioning message (mapped from the models' Versioning by
 * utils/Mapper.kt): it applies when any of its [conditions] matches this build, country and
 * Android version.
 */
@Parcelize
data class Versioning(
    val type: String = VersioningEnums.NONE,
    val conditions: List<VersionCondition> = emptyList(),
    val reinitCount: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val buttons: List<VersionButton> = emptyList(),
    val popupType: String? = null,
    val image: String? = null,
) : Parcelable {
    fun versionType(): VersioningEnums.VersionMessageType = VersioningEnums.VersionMessageType.fromValue(type)

    fun popupType(): VersioningEnums.PopupType = VersioningEnums.PopupType.fromValue(popupType)

    fun apply(versionCode: Int, country: String, sdkInt: Int): Boolean =
        conditions.any { it.matches(versionCode, country, sdkInt) }
}

/**
 * Version codes compared to [code] by [condition] ("<", "<=", "==", ">=", ">"), up to [maxCode]
 * when given; [countries] are the only ones it applies to ([include]) or the ones it leaves out
 * (an empty list means every country).
 */
@Parcelize
data class VersionCondition(
    val code: Int = 0,
    val maxCode: Int? = null,
    val condition: String = EQUAL,
    val include: Boolean = true,
    val countries: List<String> = emptyList(),
    val systemVersionCondition: SystemVersionCondition? = null,
) : Parcelable {
    fun matches(versionCode: Int, country: String, sdkInt: Int): Boolean {
        val inCountries = countries.isEmpty() || countries.any { it.equals(country, ignoreCase = true) } == include
        return compare(versionCode, condition, code) &&
            (maxCode == null || versionCode <= maxCode) &&
            inCountries &&
            (systemVersionCondition?.matches(sdkInt) ?: true)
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

/** Narrows a condition to Android versions: the API level compared to [version] by [condition]. */
@Parcelize
data class SystemVersionCondition(
    val version: Int = 0,
    val condition: String = VersionCondition.EQUAL,
) : Parcelable {
    fun matches(sdkInt: Int): Boolean = VersionCondition.compare(sdkInt, condition, version)
}

@Parcelize
data class VersionButton(
    val label: String = "",
    val action: String = "",
) : Parcelable

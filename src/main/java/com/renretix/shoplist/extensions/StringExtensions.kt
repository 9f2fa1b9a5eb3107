/*
 * Helpers for deep links, icon rows and coordinates. They reshape a query string, turn image URLs
 * into icons, parse "lat,lng" text with (0.0, 0.0) as the fallback, read a URI query parameter,
 * and test for that fallback pair.
 */
package com.renretix.shoplist.extensions

import android.net.Uri

import com.renretix.shoplist.view.uimodels.IconUiModel

const val POINT_SEPARATOR = ","
const val DEFAULT_LAT_LNG_VALUE = 0.0
const val POINT_COUNT_ATTR = 2
const val LAT_INDEX = 0
const val LNG_INDEX = 1
private const val COLON = ':'
private const val AMPERSAND = '&'
private const val COMMA = ','
private const val EQUALS = '='

/**
 * Each '=' becomes ':' and each '&' becomes ',', so "a=1&b=2" turns into "a:1,b:2".
 */
fun String.adaptQueryForDeeplink() = replace(EQUALS, COLON).replace(AMPERSAND, COMMA)

/**
 * Keeps up to maxItems image icons and always appends a text icon with the remaining count. Five
 * URLs with the default 3 add "+2", and two URLs still add "+0".
 */
fun List<String>.asIconUiModel(maxItems: Int = 3): List<IconUiModel> {
    return this.take(maxItems)
        .map {
            IconUiModel(imageUrl = it)
        }.let { mappedList ->
            mappedList + listOf(
                IconUiModel(
                    text = "+${this@asIconUiModel.size - mappedList.size}"
                )
            )
        }
}

fun String.asLatLng(): Pair<Double, Double> {
    val points: List<String> = this.split(POINT_SEPARATOR)
        .map { it.trim() }
    var latLng = Pair(DEFAULT_LAT_LNG_VALUE, DEFAULT_LAT_LNG_VALUE)
    // Any other number of parts, as in "1,2,3", keeps the default pair.
    if (points.size == POINT_COUNT_ATTR) {
        try {
            latLng = Pair(points[LAT_INDEX].toDouble(), points[LNG_INDEX].toDouble())
        } catch (e: NumberFormatException) {
            // Unparseable coordinates keep the default value
        }
    }
    return latLng
}

/**
 * A null receiver returns null without parsing.
 */
fun String?.getExtraFromTarget(param: String): String? {
    return this?.let { target ->
        Uri.parse(target)
            .getQueryParameter(param)
    }
}

/**
 * Matches the fallback pair from asLatLng. A real coordinate of exactly 0.0, 0.0 matches as well.
 */
fun Pair<Double, Double>.isDefault() =
    first == DEFAULT_LAT_LNG_VALUE && second == DEFAULT_LAT_LNG_VALUE

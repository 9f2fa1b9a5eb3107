/*
 * Reads values from web event payloads that Gson parsed into LinkedTreeMap trees, and maps
 * category and sort-option lists into UI models. Every getter first takes the map under the "data"
 * key and then the named entry inside it. A missing or wrongly typed value falls back to false or
 * an empty list, and the mappers fall back per field to an empty string or false.
 */
@file:JvmName("ModelUIExtensionsKt")

package com.renretix.groceries_webview_common.extensions

import com.google.gson.internal.LinkedTreeMap
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerSubcategoryUiModel
import com.renretix.groceries_webview_common.view.uimodels.SortOptionUiModel
import com.renretix.models.extensions.empty

fun getBooleanValueFromEvent(dataName: String, eventData: HashMap<String, Any>): Boolean =
    getValueFromEvent(dataName = dataName, eventData = eventData) as? Boolean ?: false

/**
 * The cast checks only ArrayList, not its element type, so non-map entries fail later when the
 * mappers read them.
 */
fun getListValueFromEvent(dataName: String, eventData: HashMap<String, Any>): ArrayList<LinkedTreeMap<String, Any>> =
    (getValueFromEvent(dataName, eventData) as? ArrayList<LinkedTreeMap<String, Any>>) ?: arrayListOf()

/**
 * This cast is unchecked: a present non-string value, such as a number, throws ClassCastException
 * instead of defaulting.
 */
fun getStringValueFromEvent(dataName: String, eventData: HashMap<String, Any>): String =
    (getValueFromEvent(dataName = dataName, eventData = eventData) ?: String.empty()) as String

/**
 * Returns null when "data" is absent, is not a map, or lacks dataName.
 */
fun getValueFromEvent(dataName: String, eventData: HashMap<String, Any>): Any? =
    (eventData[ModelUIExtensions.DATA_EVENT] as? LinkedTreeMap<String, Any>)?.get(dataName)

fun ArrayList<LinkedTreeMap<String, Any>>.toSecondLayerCategoriesUiModel(): List<SecondLayerCategoryUiModel> =
    map {
        val categoryId = it[ModelUIExtensions.ID_PARAM] as? String ?: String.empty()
        val categoryText = it[ModelUIExtensions.TEXT_PARAM] as? String ?: String.empty()
        // A missing or non-list children entry yields a category with no subcategories.
        val children = it[ModelUIExtensions.CHILDREN_PARAM] as? ArrayList<LinkedTreeMap<String, Any>> ?: arrayListOf()

        // Each subcategory's quantity is taken from its description field.
        SecondLayerCategoryUiModel(
            id = categoryId,
            text = categoryText,
            children = children.map { child ->
                SecondLayerSubcategoryUiModel(
                    id = child[ModelUIExtensions.ID_PARAM] as? String ?: String.empty(),
                    text = child[ModelUIExtensions.TEXT_PARAM] as? String ?: String.empty(),
                    quantity = child[ModelUIExtensions.DESCRIPTION_PARAM] as? String ?: String.empty(),
                )
            },
        )
    }

fun ArrayList<LinkedTreeMap<String, Any>>.toSortOptionUiModel(): List<SortOptionUiModel> =
    map {
        // A missing or non-Boolean selected value leaves the option unselected.
        SortOptionUiModel(
            id = it[ModelUIExtensions.ID_PARAM] as? String ?: String.empty(),
            name = it[ModelUIExtensions.TEXT_PARAM] as? String ?: String.empty(),
            selected = it[ModelUIExtensions.SELECTED_PARAM] as? Boolean ?: false,
        )
    }

package com.renretix.groceries_webview_common.webview

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.renretix.groceries_webview_common.businesslogic.entities.AddItemToCartData
import com.renretix.groceries_webview_common.businesslogic.entities.DeleteItemInCartData
import com.renretix.groceries_webview_common.businesslogic.entities.UpdateItemInCartData
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

/**
 * Reads the JSON messages that the groceries web page sends through the JavaScript bridge (built by
 * GroceriesWebviewDI's repository module with the app's report handler).
 */
class JsonConverter(private val reportHandler: ReportHandlerInterface) {

    private val gson = Gson()

    /**
     * The message as a map (its "event" key selects the handler); malformed JSON is reported and
     * gives an empty map.
     */
    fun getGenericDataMap(value: String): HashMap<String, Any> = try {
        gson.fromJson<HashMap<String, Any>>(value, object : TypeToken<HashMap<String, Any>>() {}.type) ?: HashMap()
    } catch (e: Exception) {
        reportHandler.logExceptionHandler(e)
        HashMap()
    }

    /**
     * The CART_ADD_ITEM message's product id and quantity, read from its "data" object as the
     * screen's other event values are; malformed JSON is reported and gives zeros.
     */
    fun getAddItemToCartData(value: String): AddItemToCartData =
        readData(value, AddItemToCartData::class.java) ?: AddItemToCartData()

    /** The CART_UPDATE_ITEM message's cart line guid and new quantity, from its "data" object. */
    fun getUpdateItemInCartData(value: String): UpdateItemInCartData =
        readData(value, UpdateItemInCartData::class.java) ?: UpdateItemInCartData()

    /** The CART_REMOVE_ITEM message's cart line guids, from its "data" object. */
    fun getDeleteItemInCartData(value: String): DeleteItemInCartData =
        readData(value, DeleteItemInCartData::class.java) ?: DeleteItemInCartData()

    private fun <T> readData(value: String, type: Class<T>): T? = try {
        gson.fromJson(value, JsonObject::class.java)?.get(DATA)?.let { gson.fromJson(it, type) }
    } catch (e: Exception) {
        reportHandler.logExceptionHandler(e)
        null
    }

    private companion object {
        const val DATA = "data"
    }
}

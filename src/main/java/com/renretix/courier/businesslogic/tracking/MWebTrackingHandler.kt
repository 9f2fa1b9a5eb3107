package com.renretix.courier.businesslogic.tracking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.extensions.getTrackingTime
import com.renretix.courier.services.dtos.ActionField
import com.renretix.courier.services.dtos.Ecommerce
import com.renretix.courier.services.dtos.Product
import com.renretix.models.extensions.empty
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

@Instrumented
class MWebTrackingHandler {

    @Throws(JSONException::class)
    fun getTrackingDataMap(trackingData: String): Map<String, Any> {
        // Throws JSONException on malformed input; callers must catch it.
        val trackingObject = JSONObject(trackingData)
        // The page-supplied user id is dropped before the data is forwarded.
        trackingObject.remove(PARAM_USER_ID)
        // The device's time is stamped on every event, overwriting any localTimestamp the page
        // sent.
        trackingObject.put(PARAM_LOCAL_TIME_STAMP, Date().getTrackingTime())

        /**
         * Only EVENT_CHECKOUT_LOADED and EVENT_TRANSACTION get intermediary handling to
         * standardize them; any other event is passed through as a map of string values.
         */
        return when (trackingObject.getString(PARAM_EVENT)) {
            EVENT_CHECKOUT_LOADED -> getBeginCheckoutEvent(trackingObject)
            EVENT_TRANSACTION -> getEcommercePurchaseEvent(trackingObject)
            else -> getMapWithStringValues(trackingObject.toString())
        }
    }

    @Throws(JSONException::class)
    private fun getBeginCheckoutEvent(mainJsonObject: JSONObject): Map<String, Any> {
        mainJsonObject.remove(PARAM_EVENT) // removing in order to set the value to the same position in the parse map.
        mainJsonObject.put(PARAM_EVENT, EVENT_BEGIN_CHECKOUT)

        /**
         * Parsing all the transaction information to the map extracting the generic parameters.
         */
        return mutableMapOf<String, Any>().apply {
            // Every top-level value must be a JSON string or number; a nested object or array
            // makes the string-map parse throw.
            putAll(getMapWithStringValues(mainJsonObject.toString()))
        }
    }

    @Throws(JSONException::class)
    private fun getEcommercePurchaseEvent(mainJsonObject: JSONObject): Map<String, Any> {
        mainJsonObject.remove(PARAM_EVENT) // removing in order to set the value to the same position in the parse map.
        mainJsonObject.put(PARAM_EVENT, EVENT_ECOMMERCE_PURCHASE)

        /**
         * Parsing the "ecommerce" field to the object in order to extract separately the products.
         * The rest of the fields should be added by default using .putAll(),
         * but the "ecommerce" needs to be extracted to avoid the collision.
         */
        val ecommerceJsonString = mainJsonObject.remove(PARAM_ECOMMERCE)
        return if (ecommerceJsonString != null) {
            val ecommerceObject = Gson().fromJson(ecommerceJsonString.toString(), Ecommerce::class.java)
            val currentMap = mutableMapOf<String, Any>()

            // With no actionField, tax, shipping and value default to 0.0 and coupon to empty,
            // while transaction_id becomes the text "null".
            setUpGeneralTransactionParams(currentMap, ecommerceObject.purchase?.actionField)

            // Always writes "items", as an empty list when there are no products.
            setUpProducts(currentMap, ecommerceObject.purchase?.products, ecommerceObject.currencyCode)

            /**
             * Parsing all the transaction information to the map extracting the generic parameters.
             */
            currentMap.apply {
                // Top-level page fields are added last, so a page field named "tax", "value" or
                // "items" overwrites the computed one.
                putAll(getMapWithStringValues(mainJsonObject.toString()))
            }
        } else {
            // Without an "ecommerce" field no transaction or item parameters are added, only the
            // renamed event.
            getMapWithStringValues(mainJsonObject.toString())
        }
    }

    /**
     * Method to convert the string json representation to a map.
     */
    private fun getMapWithStringValues(jsonData: String): Map<String, String> {
        // Values are read as strings, so a number like 12.5 comes back as "12.5".
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(jsonData, type)
    }

    private fun setUpGeneralTransactionParams(currentAnyMap: MutableMap<String, Any>, actionField: ActionField?) {
        currentAnyMap["transaction_id"] = actionField?.id.toString()
        currentAnyMap["tax"] = actionField?.tax ?: ZERO
        currentAnyMap["shipping"] = actionField?.shipping ?: ZERO
        currentAnyMap["value"] = actionField?.revenue ?: ZERO
        currentAnyMap["coupon"] = actionField?.coupon ?: String.empty()
    }

    /**
     * Setting up the items attribute converting each product to a map.
     */
    private fun setUpProducts(currentAnyMap: MutableMap<String, Any>, products: List<Product>?, currencyCode: String?) {
        val itemsMap = mutableListOf<Map<String, Any?>>()
        products?.forEach {
            itemsMap.add(
                mutableMapOf<String, Any?>().apply {
                    // A null id becomes the text "null", not an absent value.
                    put("item_id", it.id.toString())
                    put("item_name", it.name)
                    put("item_category", it.category)
                    // Products carry no variant, so the fixed placeholder is sent.
                    put("item_variant", NOT_SET)
                    put("item_brand", it.brand)
                    put("price", it.price)
                    // Every item gets the order-level currency code, which may be null.
                    put("currency", currencyCode)
                    put("quantity", it.quantity)
                },
            )
        }
        currentAnyMap[PARAM_ITEMS] = itemsMap
    }

    companion object {
        private const val TAG = "MWebTrackingHandler"
        const val PARAM_EVENT = "event"
        private const val PARAM_USER_ID = "userId"
        private const val PARAM_LOCAL_TIME_STAMP = "localTimestamp"
        private const val PARAM_ECOMMERCE = "ecommerce"
        private const val PARAM_ITEMS = "items"
        private const val EVENT_ECOMMERCE_PURCHASE = "ecommerce_purchase"
        private const val EVENT_BEGIN_CHECKOUT = "BEGIN_CHECKOUT"
        private const val EVENT_CHECKOUT_LOADED = "checkout.loaded"
        private const val EVENT_TRANSACTION = "transaction"
        private const val NOT_SET = "(not set)"
        private const val ZERO = 0.0
    }
}

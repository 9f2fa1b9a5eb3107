package com.renretix.groceries_cart_client.services.shared_preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart

class SharedPreferencesStorageImpl(
    private val sharedPref: SharedPreferences,
) : SharedPreferencesStorage {
    /**
     * Retrieves the last vendor that the user interacted with.
     *
     * @return Id of the vendor, or 0 if none was stored.
     */
    override fun getLastVendorInteracted(): Long? {
        // The return type allows null, but this call never returns it; an unset key yields 0.
        return sharedPref.getLong(KEY_LAST_VENDOR_INTERACTED, 0L)
    }

    /**
     * Retrieves the saved vendor carts stored under [key].
     *
     * @return Map of SavedCarts, or null if the stored JSON is malformed.
     */
    override suspend fun getSavedCarts(key: String): Map<Long, SavedCart>? {
        // Reads from the caller-supplied key, while setSavedCarts always writes to
        // KEY_SAVED_CARTS_VENDOR, so reads see those writes only when the caller passes that same
        // key.
        return try {
            // With no stored value Gson parses the empty string and returns null rather than
            // throwing.
            val json = sharedPref.getString(key, "")
            val type = object : TypeToken<Map<Long, SavedCart>>() {}.type
            Gson().fromJson<Map<Long, SavedCart>>(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Sets the last vendor that the user interacted with.
     *
     * @param vendorId Id of the vendor.
     */
    override fun setLastVendorInteracted(vendorId: Long) {
        sharedPref.edit().putLong(KEY_LAST_VENDOR_INTERACTED, vendorId).apply()
    }

    /**
     * Sets the saved cart map.
     *
     * @param cartMap Saved cart map.
     */
    override fun setSavedCarts(cartMap: Map<Long, SavedCart>) {
        // The whole map is serialized and replaces the previous value; there is no per-vendor
        // update.
        val json = Gson().toJson(cartMap)
        // apply() writes asynchronously, so a read right after may still see the old value on
        // disk.
        sharedPref.edit().putString(KEY_SAVED_CARTS_VENDOR, json).apply()
    }

    companion object {
        private const val KEY_LAST_VENDOR_INTERACTED = "last_vendor_interacted"
        private const val KEY_SAVED_CARTS_VENDOR = "saved_vendors_carts"
    }
}

/*
 * Backs the web page's storage calls with one private SharedPreferences file, fetched again on
 * each call, and stores every value as a string under the key the script supplies.
 */
package com.renretix.food_shoplist_webview.services.storage

import android.content.Context
import android.webkit.JavascriptInterface
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import javax.inject.Inject

class FoodShoplistWebViewJavaLocalStorageInterfaceImpl @Inject constructor(
    private val context: Context
) : FoodShoplistWebViewJavaLocalStorageInterface, PeyaKoinComponent {

    @JavascriptInterface
    override fun get(key: String): String {
        val sharedPreferences =
            context.getSharedPreferences(FOOD_SHOPLIST_LOCAL_STORAGE, Context.MODE_PRIVATE)
        // When the key is absent, the String.empty() default is returned instead.
        return sharedPreferences.getString(key, String.empty()).toNotNullable()
    }

    @JavascriptInterface
    override fun set(key: String, dataJson: String) {
        val sharedPreferences =
            context.getSharedPreferences(FOOD_SHOPLIST_LOCAL_STORAGE, Context.MODE_PRIVATE)
        if (sharedPreferences.contains(key)) {
            sharedPreferences.edit().remove(key)
        }
        // apply updates the in-memory map at once and writes to disk asynchronously, so a get
        // right after this call already sees the new value.
        sharedPreferences.edit().putString(key, dataJson).apply()
    }

    @JavascriptInterface
    override fun remove(key: String) {
        val sharedPreferences =
            context.getSharedPreferences(FOOD_SHOPLIST_LOCAL_STORAGE, Context.MODE_PRIVATE)
        // Removing a key that is not present changes nothing.
        sharedPreferences.edit().remove(key).apply()
    }

    companion object {
        private const val FOOD_SHOPLIST_LOCAL_STORAGE = "food_shoplist_local_storage"
    }
}

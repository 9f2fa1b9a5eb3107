/*
 * Keeps a saved cart per shopId in a preferences store opened with the name save_cart_data. The
 * value is the cart GUID and a millisecond timestamp joined by a pipe. saveCart calls clear before
 * writing its key, and getLastCartSaved splits the string back, returning null for missing or
 * malformed values.
 */
package com.renretix.detail.businesslogic.datasource.impl

import com.renretix.detail.businesslogic.datasource.SaveCartDataSource
import com.renretix.detail.entities.domain.SavedCart
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorage
import com.renretix.di.core.PeyaKoinComponent
import java.util.Date
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class SaveCartLocalDataSourceImpl : SaveCartDataSource, PeyaKoinComponent {
    companion object {
        private const val SAVE_CART_DATA = "save_cart_data"
        private const val SEPARATOR = "|"
        private const val SPLIT_STRING_SIZE = 2
        private const val FIRST_STRING_POSITION = 0
        private const val SECOND_STRING_POSITION = 1
    }

    /**
     * Resolved on first use with the store name as the injection parameter;
     * LazyThreadSafetyMode.NONE skips synchronization on that first access.
     */
    private val sharedPref: SharedPreferencesStorage by inject(
        parameters = { parametersOf(SAVE_CART_DATA) },
        mode = LazyThreadSafetyMode.NONE
    )

    override suspend fun deleteLastCartSaved() {
        sharedPref.clear()
    }

    override suspend fun getLastCartSaved(shopId: Long): SavedCart? {
        val cartSaved = sharedPref.getString(shopId.toString(), null)
        return if (cartSaved != null) {
            val data = cartSaved.split(SEPARATOR)
            // A GUID that itself contains the separator splits into more parts, for example
            // "a|b|17" gives three, and is treated as no saved cart.
            if (data.size != SPLIT_STRING_SIZE) return null

            try {
                val guid = data[FIRST_STRING_POSITION]
                // A timestamp part that is not a valid Long throws here and is turned into null by
                // the catch below.
                val time = data[SECOND_STRING_POSITION].toLong()
                SavedCart(
                        shopId = shopId,
                        cartGuid = guid,
                        createdDate = Date(time)
                )
            } catch (e: NumberFormatException) {
                null
            }
        } else {
            null
        }
    }

    override suspend fun saveCart(shopId: Long, cartGuid: String) {
        // Stores the creation time as epoch milliseconds, which getLastCartSaved turns back into a
        // Date.
        val savedValue = "$cartGuid$SEPARATOR${System.currentTimeMillis()}"
        sharedPref.clear()
        sharedPref.putString(shopId.toString(), savedValue)
    }
}

/*
 * Lets Room store a Currency as Gson JSON text and read it back into an object, making a new Gson
 * each time.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.models.shopping.Currency

@Instrumented
class CurrencyConverter {

    @TypeConverter
    fun toCurrency(item: String): Currency = Gson().fromJson(item, Currency::class.java)

    @TypeConverter
    fun toString(item: Currency): String = Gson().toJson(item)
}

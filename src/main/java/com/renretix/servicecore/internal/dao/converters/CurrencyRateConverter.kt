/*
 * Lets Room store a CurrencyRate as Gson JSON text and parse it back, with a new Gson instance for
 * every conversion.
 */
package com.renretix.servicecore.internal.dao.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.models.shopping.CurrencyRate

@Instrumented
class CurrencyRateConverter {

    @TypeConverter
    fun toRate(item: String): CurrencyRate = Gson().fromJson(item, CurrencyRate::class.java)

    @TypeConverter
    fun toString(item: CurrencyRate): String = Gson().toJson(item)
}

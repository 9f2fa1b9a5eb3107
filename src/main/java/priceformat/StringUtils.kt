package priceformat

import java.util.Currency
import java.util.Locale

/** Prices as the app shows them. */
object StringUtils {

    /** [amount] after the currency symbol of the country [countryCode] (none for an unknown or missing country). */
    fun formatPrice(countryCode: String?, amount: String): String {
        val symbol = countryCode?.takeIf { it.isNotBlank() }
            ?.let { runCatching { Currency.getInstance(Locale("", it.uppercase())).getSymbol(Locale("es", it.uppercase())) }.getOrNull() }
        return if (symbol == null) amount else "$symbol $amount"
    }
}

package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount as the joker's texts show it after its currency: whole amounts without decimals (150), others with two (12.50). */
fun formatAmount(amount: Double): String =
    DecimalFormat(if (amount % 1.0 == 0.0) "0" else "0.00", DecimalFormatSymbols.getInstance(Locale.getDefault())).format(amount)

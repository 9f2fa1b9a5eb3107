package com.taltedex.contract.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether chat messages are translated, and into which languages. */
sealed class Translations : Parcelable {
    @Parcelize
    data class ENABLED(
        val preferredLanguage: String,
        val supportedTranslations: List<String>
    ) : Translations()

    @Parcelize
    data object DISABLED : Translations()
}

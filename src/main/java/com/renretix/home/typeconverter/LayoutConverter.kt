package com.renretix.home.typeconverter

import com.renretix.home.enums.Layout
import java.util.Locale

object LayoutConverter {
    // Anything that is not the standard layout is read as a carousel
    @androidx.room.TypeConverter
    fun toLayout(type: String): Layout =
        when (type.lowercase(Locale.getDefault())) {
            // Both sides are lowercased, so matching ignores case; an unknown value falls through
            // to CAROUSEL.
            Layout.STANDARD.value.lowercase(Locale.getDefault()) -> Layout.STANDARD
            Layout.CAROUSEL.value.lowercase(Locale.getDefault()) -> Layout.CAROUSEL
            else -> Layout.CAROUSEL
        }

    /**
     * Writes the enum's own value, which toLayout reads back case-insensitively.
     */
    @androidx.room.TypeConverter
    fun toString(type: Layout): String =
        type.value
}

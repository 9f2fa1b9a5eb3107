/*
 * Wraps a Context for resource lookups: colors, dimensions, drawables, strings, the current locale
 * and dp-to-pixel conversion. getLocalizedString looks strings up in a locale chosen from a
 * country code instead of the device locale.
 */
package com.renretix.baseui.utils.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.toUpperRoot
import java.util.Locale

class ResourceHelper(private val context: Context) {
    /**
     * Uruguay, Argentina and Paraguay all map to Spanish with the UY region. The Dominican
     * Republic maps to Spanish with its own code. Any other code, including unknown ones, falls
     * back to English with the US region.
     */
    private fun getLocalizedResources(countryCode: String): Resources {
        // The configuration is copied so the context's own configuration is not changed.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(
            if (countryCode == CountryEnum.URUGUAY.code ||
                countryCode == CountryEnum.ARGENTINA.code ||
                countryCode == CountryEnum.PARAGUAY.code) {
                Locale("es", "uy".toUpperRoot())
            } else {
                if (countryCode == CountryEnum.REPUBLICA_DOMINICANA.code) {
                    Locale("es", CountryEnum.REPUBLICA_DOMINICANA.code.toUpperRoot())
                } else {
                    Locale("en", "us".toUpperRoot())
                }
            }
        )
        // The lookup uses a separate configuration context, and the helper's context is left as it
        // was.
        return context.createConfigurationContext(configuration).resources
    }

    /**
     * The result is truncated, not rounded. For example, 10 dp at density 2.625 gives 26.25, which
     * becomes 26 px.
     */
    fun convertDpsToPixels(densityPoints: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            densityPoints,
            context.resources.displayMetrics
        ).toInt()
    }

    fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)

    fun getDimensionPixelSize(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

    fun getDrawable(@DrawableRes resourceId: Int): Drawable? = ContextCompat.getDrawable(context, resourceId)

    /**
     * From API 24 this uses the first entry of the locale list, and below that the single legacy
     * locale field.
     */
    fun getLocale(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales.get(0)
    } else {
        context.resources.configuration.locale
    }

    fun getLocalizedString(countryCode: String, @StringRes id: Int, vararg formatArgs: Any?): String {
        return getLocalizedResources(countryCode).getString(id, *formatArgs)
    }

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)
}

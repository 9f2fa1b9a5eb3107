/*
 * Picks app-specific text and drawables based on the platform in the injected AppProperties. Both
 * methods read the same lazily resolved property, so Koin must be able to supply AppProperties
 * before the first call.
 */
package com.renretix.vouchers.delivery.utils

import android.widget.ImageView
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

object FlavourManager : PeyaKoinComponent {

    private val appProperties: AppProperties by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    @JvmStatic
    fun getAppName() : String = when (appProperties.appPlatform) {
        AppPlatform.APP24 -> "Appetito24"
        AppPlatform.DOMI -> "Domicilios"
        AppPlatform.PEYA -> "RenreTix"
    }

    @JvmStatic
    fun setDrawable(imgView: ImageView, resName: String) {
        val resources = imgView.resources
        val context = imgView.context
        val packageName = context.packageName
        when (appProperties.appPlatform) {
            // The drawable is looked up by name with a platform suffix. For example, resName
            // "logo" on APP24 resolves "logo_app24", while PEYA uses the bare name.
            AppPlatform.APP24 -> imgView.setImageResource(resources.getIdentifier("${resName}_app24", "drawable", packageName))
            AppPlatform.DOMI -> imgView.setImageResource(resources.getIdentifier("${resName}_domi", "drawable", packageName))
            AppPlatform.PEYA -> imgView.setImageResource(resources.getIdentifier(resName, "drawable", packageName))
        }
    }
}

/*
 * Supplies platform-dependent app and wallet names and swaps drawables on the DOMI platform. The
 * platform comes from AppProperties, which Koin injects lazily on first access.
 */
package com.renretix.checkout.utils

import android.content.res.Resources
import android.widget.ImageView
import android.widget.TextView
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.isNull
import org.koin.core.component.inject

object FlavourManager : PeyaKoinComponent {

    private val appProperties: AppProperties by inject()

    /**
     * A null platform gives an empty name, while DOMI and every other platform each get a fixed
     * brand string. getWalletName follows the same rule.
     */
    @JvmStatic
    fun getAppName(): String =
        when {
            appProperties.appPlatform.isNull() -> ""
            appProperties.appPlatform == AppPlatform.DOMI -> "Domicilios"
            else -> "RenreTix"
        }

    @JvmStatic
    fun getWalletName(): String =
        when {
            appProperties.appPlatform.isNull() -> ""
            appProperties.appPlatform == AppPlatform.DOMI -> "Domicilios"
            else -> "RenreTix"
        }

    @JvmStatic
    fun setDrawable(imgView: ImageView, resName: String) {
        val resources = imgView.resources
        val packageName = imgView.context.packageName

        // Only DOMI swaps the image, to the drawable named resName plus the _domi suffix, looked
        // up by name at runtime. On other platforms the view keeps its current image.
        if (appProperties.appPlatform == AppPlatform.DOMI) {
            val id = resources.getIdentifier("${resName}_domi", "drawable", packageName)
            imgView.setImageResource(id)
        }
    }

    @JvmStatic
    fun setTextViewDrawable(txtView: TextView, resName: String) {
        val resources = txtView.resources
        val packageName = txtView.context.packageName
    }
}

/*
 * Image view that picks its drawable from the app platform. setAppropriateLogo maps PEYA, APP24
 * and DOMI to their vector logos, loaded through AppCompatResources.
 */
package com.renretix.useraccount.v2.delivery.landing

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView

import com.renretix.commons.properties.AppPlatform
import com.renretix.useraccount.R

class PlatformLogoView(context: Context, attributeSet: AttributeSet): AppCompatImageView(context, attributeSet) {

    private fun setLogoResource(@DrawableRes resource: Int) {
        setImageDrawable(AppCompatResources.getDrawable(context, resource))
    }

    fun setAppropriateLogo(platform: AppPlatform) {
        // Any other platform leaves the current image unchanged.
        when(platform) {
            AppPlatform.PEYA -> setLogoResource(R.drawable.ic_peya_vector)
            AppPlatform.APP24 -> setLogoResource(R.drawable.ic_app24_vector)
            AppPlatform.DOMI -> setLogoResource(R.drawable.ic_domi_vector)
            else -> Unit
        }
    }
}

package com.renretix.detail.businesslogic.utils

import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.detail.R

internal class FlavorResourcesManagerImp (private val appProperties: AppProperties):
    FlavorResourcesManager {

        /**
         * DOMI builds get their own icon; every other platform falls back to the RenreTix icon.
         */
        override fun getAppIcon(): Int = if (appProperties.isThisPlatform(AppPlatform.DOMI)) {
            R.drawable.domi_icon_16_px
        } else {
            R.drawable.peya_icon_16_px
        }
}

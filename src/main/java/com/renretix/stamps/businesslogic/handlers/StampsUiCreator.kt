/*
 * Turns Stamp entities into one flat list of StampUi rows for display, split into two sections by
 * each stamp's delivers flag. Each Stamp is expanded by the active and then the inactive list
 * extensions, given a localized expiration prefix and the image base URL from ImageUrlProvider.
 */
package com.renretix.stamps.businesslogic.handlers

import android.content.Context
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.stamps.R
import com.renretix.stamps.businesslogic.entities.Stamp
import com.renretix.stamps.extensions.toItemStampUiActiveList
import com.renretix.stamps.extensions.toItemStampUiInactiveList
import com.renretix.stamps.view.uimodels.HeaderStampUi
import com.renretix.stamps.view.uimodels.StampUi

class StampsUiCreator(
        private val context: Context,
        private val imageUrlProvider: ImageUrlProvider) {

    private fun getExpirationStartText(): String = context.getString(R.string.stamp_module_expiration_start_text)
    private fun getTextDeliverInLocation(): String = context.getString(R.string.stamps_module_deliver_in_location)
    private fun getTextNotDeliverInLocation(): String = context.getString(R.string.stamps_module_not_deliver_in_location)

    /**
     * Method that receive a list of [Stamp] and create a list of [StampUi] in order to be serve
     */
    fun processStamps(stampsUiList: MutableList<Stamp>): MutableList<StampUi> {
        // Final result: each non-empty section is added as a header followed by its rows.
        val stampsList = mutableListOf<StampUi>()
        // Rows for stamps whose delivers is exactly true.
        val stampsShopList = mutableListOf<StampUi>()
        val stampsOutOfLocationShopList = mutableListOf<StampUi>()

        stampsUiList.forEach { stampUi: Stamp ->
            if (stampUi.delivers == true) {
                // Active rows precede inactive rows for the same stamp, and sections keep the
                // input order.
                stampsShopList.addAll(stampUi.toItemStampUiActiveList(getExpirationStartText(),
                        imageUrlProvider.getS3BaseUrlImage()))
                stampsShopList.addAll(stampUi.toItemStampUiInactiveList(getExpirationStartText(),
                        imageUrlProvider.getS3BaseUrlImage()))
            } else {
                // Both false and null delivers values land in this section.
                stampsOutOfLocationShopList.addAll(stampUi.toItemStampUiActiveList(getExpirationStartText(),
                        imageUrlProvider.getS3BaseUrlImage()))
                stampsOutOfLocationShopList.addAll(stampUi.toItemStampUiInactiveList(getExpirationStartText(),
                        imageUrlProvider.getS3BaseUrlImage()))
            }
        }

        // Empty sections get no header, so all-delivering input yields one header then its rows,
        // and empty input returns an empty list.
        if (stampsShopList.isNotEmpty()) {
            stampsList.add(HeaderStampUi(getTextDeliverInLocation()))
            stampsList.addAll(stampsShopList)
        }

        if (stampsOutOfLocationShopList.isNotEmpty()) {
            stampsList.add(HeaderStampUi(getTextNotDeliverInLocation()))
            stampsList.addAll(stampsOutOfLocationShopList)
        }
        return stampsList
    }
}

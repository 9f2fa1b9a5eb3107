/*
 * Declares lookups that return Android string resource IDs, not text, for the address search
 * screens: the GPS banner, the bottom sheet, headers, search hints and titles. Some lookups take
 * an Origins value or a saved-addresses flag to pick the text, and callers resolve the returned ID
 * into a string themselves.
 */
package com.renretix.location_flows.address_search.services

import androidx.annotation.StringRes
import com.renretix.location_flows.core.domain.entities.Origins

interface ViewTextsHelper {
    @StringRes
    fun getBannerGpsAction(): Int

    @StringRes
    fun getBannerGpsActionChangeUx(): Int

    @StringRes
    fun getBannerGpsDescription(): Int

    @StringRes
    fun getBannerGpsDescriptionChangeUx(): Int

    @StringRes
    fun getBottomSheetEntryPointNext(origins: Origins): Int

    @StringRes
    fun getBottomSheetEntryPointNextChangeUx(): Int

    @StringRes
    fun getBottomSheetMapHeader(withUserAddresses: Boolean): Int

    @StringRes
    fun getBottomSheetMapHeaderForPlaceConfirmation(): Int

    @StringRes
    fun getHeaderForAutocompleteScreen(origins: Origins): Int

    /**
     * Unlike every other member here, this one is suspending, so it can only be called from a
     * coroutine or another suspend function.
     */
    suspend fun getHeaderForAutocompleteScreenOnBoarding(origins: Origins): Int

    @StringRes
    fun getHeaderSubtitle(): Int

    /**
     * Both arguments feed the choice: the same origins can yield different titles depending on
     * withUserAddresses.
     */
    @StringRes
    fun getHeaderTitle(
        origins: Origins,
        withUserAddresses: Boolean,
    ): Int

    @StringRes
    fun getOnBoardingBoxSearchHint(): Int

    @StringRes
    fun getOnBoardingBoxSearchHintChangesUx(): Int

    @StringRes
    fun getScreenTitleText(origins: Origins): Int

    @StringRes
    fun getScreenTitleTextRedesign(origins: Origins): Int
}

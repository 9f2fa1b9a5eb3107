package com.renretix.deeplinks.helpers

import android.os.Bundle
import com.renretix.home.model.ChannelForRefine
import com.renretix.models.models.deeplinks.DeepLink

/**
 * Reads a search deeplink's refine filters (the shop list's query keys: channels, payment methods
 * and sort) into the [DeepLink], each one replacing what it held: a filter the link doesn't carry
 * is left empty (no sort: null), so a link with none of them is a plain search.
 */
class HelperMethods {

    /** The link's query parameter [names], with their values in [params] (the deeplink's extras). */
    fun setRefineFilterOptions(names: Set<String>, deepLink: DeepLink, params: Bundle) {
        setRefineFilterOptions(deepLink, names.associateWith { params.get(it)?.toString().orEmpty() })
    }

    fun setRefineFilterOptions(deepLink: DeepLink, queryParams: Map<String, String>) {
        deepLink.channels = queryParams[ChannelForRefine.DEFAULT_CHANNEL].toValues()
        deepLink.paymentMethods = queryParams[ChannelForRefine.PAYMENT_METHODS].toValues()
        deepLink.sortingOption = queryParams[SORT_BY]?.takeIf { it.isNotBlank() }
    }

    private fun String?.toValues(): Array<String> =
        this?.split(SEPARATOR)?.map { it.trim() }?.filter { it.isNotEmpty() }?.toTypedArray() ?: emptyArray()

    private companion object {
        const val SORT_BY = "sortBy"
        const val SEPARATOR = ","
    }
}

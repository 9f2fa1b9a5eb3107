/*
 * Gson model for an empty-offer message: a required title and a description that may be absent.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.emptyOffer

import com.google.gson.annotations.SerializedName
data class EmptyOfferDTO(
    @SerializedName("title") override val title: String,
    @SerializedName("description") override val description: String ? = null,
): EmptyOfferContent

package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.emptyOffer

import emptyoffer.EmptyOffer
import mm.b_2

/**
 * A payload without a description yields null rather than failing.
 */
data class EmptyOfferDTO(
    @b_2("title") override val title: String,
    @b_2("description") override val description: String ? = null,
): EmptyOffer

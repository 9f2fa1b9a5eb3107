package com.renretix.fintech_checkout.summary.data.model.selectedAddress

import kl.b_2

/**
 * Not a data class, so two instances are equal only when they are the same object.
 */
class SelectedAddress(@b_2("address_id") private val addressId: String?)

package com.renretix.models.models.shopping.shop

import java.io.Serializable

/**
 * The billing data of a shop, as the shop detail sends it.
 */
class BillingInfo : Serializable

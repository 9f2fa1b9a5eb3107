package com.renretix.models.models.shopping

import java.io.Serializable

/**
 * Part of the shop detail the server sends; the app passes it on unread.
 */
class ShippingAmountRange : Serializable

/*
 * Holds a vendor's numeric id, which is 0 when constructed without one.
 */
package com.renretix.wallet_npo.qr.domain

data class Vendor(val id: Long = 0)

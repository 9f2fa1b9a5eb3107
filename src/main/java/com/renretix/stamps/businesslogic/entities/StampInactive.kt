/*
 * Pairs a count with an optional expiration date, listed by WrappedStamp.
 */
package com.renretix.stamps.businesslogic.entities

import java.util.Date

data class StampInactive(val count: Int,
                         val expirationDate: Date?)

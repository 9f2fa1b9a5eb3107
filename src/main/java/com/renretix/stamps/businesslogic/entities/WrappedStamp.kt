/*
 * Holds has and needed counts, an optional expiration date and inactives.
 */
package com.renretix.stamps.businesslogic.entities

import java.util.Date

class WrappedStamp(
        val expirationDate: Date?,
        val has: Int,
        val needed: Int,
        val inactives: List<StampInactive>?
)

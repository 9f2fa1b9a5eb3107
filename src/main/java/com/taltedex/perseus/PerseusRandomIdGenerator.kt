package com.taltedex.perseus

import java.util.UUID

/** Random ids for clients, sessions and hit matching. */
object PerseusRandomIdGenerator {
    @JvmStatic
    fun createUniqueIdentifier(): String = UUID.randomUUID().toString()
}

/*
 * Contract for fetching an Advocate for a country, suspending so callers await the result.
 */
package com.renretix.raf.domain.entities

interface RafService {
    suspend fun getAdvocateInfo(country: String): Advocate
}

/*
 * Wraps the occupation list so KycService can return it as one object.
 */
package com.renretix.wallet.domain.entities

data class KycOccupations(val occupations: List<Occupation>)

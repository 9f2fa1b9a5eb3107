/*
 * Contract exposing the user's email and registration date as non-null strings.
 */
package com.renretix.joker.businesslogic.services

interface UserInfoProvider {
    val email: String
    val userRegisteredDate: String
}

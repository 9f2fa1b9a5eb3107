/*
 * Loads password rules as a success-or-failure result.
 */
package com.renretix.useraccount.repositories

interface PasswordRepository {
    suspend fun passwordRules(): PasswordRulesResult
}

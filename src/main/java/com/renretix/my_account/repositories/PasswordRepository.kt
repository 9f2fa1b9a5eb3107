/*
 * Contract for changing, resetting and querying password rules and state, where each suspend call
 * returns its own sealed result type.
 */
package com.renretix.my_account.repositories

interface PasswordRepository {
    suspend fun changePassword(currentPassword: String, newPassword: String): ChangePasswordResult

    suspend fun passwordRules(): PasswordRulesResult

    suspend fun passwordState(): PasswordStateResult

    suspend fun resetPassword(newPassword: String, userHash: String): ResetPasswordResult
}

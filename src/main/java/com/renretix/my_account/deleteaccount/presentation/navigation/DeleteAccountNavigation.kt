/*
 * Lets the delete-account fragment ask its host activity to go home.
 */
package com.renretix.my_account.deleteaccount.presentation.navigation

interface DeleteAccountNavigation {
    fun goToHome()
}

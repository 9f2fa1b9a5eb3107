package com.renretix.stamps.view.uimodels

/**
 * Item row of the stamps list
 *
 * @param state current state of the stamp
 * @param needed amount of visits needed to take the prize
 * @param expirationDate date when the stamp will expire
 * @param count amount of visits made already
 * @param isEnabledButton indicates if the button is enabled
 */
data class ItemStampUi(
    val shopId: Long,
    val businessType: String,
    val state: StampState,
    val needed: Int = 0,
    val expirationDate: String? = null,
    val logo: String? = null,
    val name: String? = null,
    val count: Int = 0,
    val isEnabledButton: Boolean = false,
) : StampUi

/*
 * Declares the callback contract for reporting that an item was clicked.
 */
package com.renretix.my_account.landing.presentation.service

import com.renretix.my_account.landing.domain.model.Item

interface EventTracker {

    fun trackItemClicked(item: Item)

}

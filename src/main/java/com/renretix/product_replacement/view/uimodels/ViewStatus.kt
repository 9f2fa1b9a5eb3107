package com.renretix.product_replacement.view.uimodels

import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse

/** What a replacement screen shows: its skeleton while loading, its components, or the error page. */
sealed class ViewStatus {
    data object Loading : ViewStatus()
    data class Success(val brokerLoadResponse: BrokerLoadResponse) : ViewStatus()
    data object Error : ViewStatus()
}

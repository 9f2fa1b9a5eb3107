/*
 * Routes each status emission through a VendorStatusCollector bound to this manager.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

internal suspend fun OldOrderStatusVendorViewManagerImpl.collectAlchemistData() {
    mainBrokerViewModel.statusFlow().collect(VendorStatusCollector(this))
}

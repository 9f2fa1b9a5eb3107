/*
 * Fetches the BFF balance drawer and converts its open and closed drawer info into a DrawerModel.
 * Each body item goes through DrawerAdapter, while title and footer pass through unchanged.
 */
package com.renretix.wallet.delivery.movements

import com.renretix.wallet.delivery.movements.drawer.DrawerAdapter
import com.renretix.wallet.domain.actions.GetBFFBalance
import com.renretix.wallet.domain.entities.DrawerInfo
import com.renretix.wallet.domain.entities.DrawerInfoModel
import com.renretix.wallet.domain.entities.DrawerModel

class BalanceRepository(
    private val getBFFBalance: GetBFFBalance,
    private val drawerAdapter: DrawerAdapter,
) {
    private fun mapToModel(
        drawerInfo: DrawerInfo,
    ): DrawerInfoModel {
        return DrawerInfoModel(
            title = drawerInfo.title,
            footer = drawerInfo.footer,
            body = drawerInfo.body.map { drawerAdapter.map(it) }
        )
    }

    /**
     * Suspends for the single GetBFFBalance call; any exception from it reaches the caller, and
     * both drawer sections come from that one response.
     */
    suspend fun getBalance(): DrawerModel {
        val drawer = getBFFBalance.invoke()
        return DrawerModel(
            openDrawerInfo = mapToModel(drawer.data.openDrawerInfo),
            closeDrawerInfo = mapToModel(drawer.data.closeDrawerInfo),
        )
    }
}

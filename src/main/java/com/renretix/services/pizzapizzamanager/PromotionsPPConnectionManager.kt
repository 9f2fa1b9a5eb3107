/*
 * Gets promotions for restoId, which may be null and is passed through unchanged. It creates a
 * PizzaPizzaInterface client through connectionManager and gives its getPromotions call and the
 * callback to executeService. The caller receives the resulting Disposable.
 */
package com.renretix.services.pizzapizzamanager

import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionManager
import io.reactivex.disposables.Disposable

class PromotionsPPConnectionManager(private val connectionManager: ConnectionManager<PizzaPizzaPromotionResult, PizzaPizzaInterface>) {

    fun getPromotions(restoId: Long?, callback: ConnectionCallback<PizzaPizzaPromotionResult>): Disposable {
        val ppi = connectionManager.createRequest(PizzaPizzaInterface::class.java)
        return connectionManager.executeService(ppi.getPromotions(restoId), callback)
    }
}

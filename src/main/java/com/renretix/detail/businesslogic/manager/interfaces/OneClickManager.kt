package com.renretix.detail.businesslogic.manager.interfaces

import com.renretix.detail.entities.domain.OneClickTransaction
import com.renretix.detail.entities.ui.ProductListUiModel

interface OneClickManager {
    suspend fun executeOneClickToAdd(product: ProductListUiModel): OneClickTransaction
    suspend fun saveCartState()
    fun setCurrentProductId(id: Long)
    fun removePending(id: Long)
    suspend fun updateCurrentProduct(): OneClickTransaction
    suspend fun updateCartState(): OneClickTransaction
    fun resumeTransactions(): OneClickTransaction
}


package com.renretix.detail.businesslogic.repository

interface OneClickToAddRepository {
    suspend fun isGroceriesCartServiceEnabled(businessType: String): Boolean
    suspend fun isOneClickEnabled(businessType: String): Boolean
    suspend fun productHasOptions(productId: Long, shopId: Long): Boolean
    fun cleanData()
}


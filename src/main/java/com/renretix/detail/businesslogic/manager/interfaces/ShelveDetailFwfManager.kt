package com.renretix.detail.businesslogic.manager.interfaces

import com.renretix.detail.entities.flags.ShelveDetailFlags
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel

interface ShelveDetailFwfManager {
    suspend fun getFwfValues(model: ShopDetailShelveUiModel, businessType: String): Map<ShelveDetailFlags, Boolean>
}


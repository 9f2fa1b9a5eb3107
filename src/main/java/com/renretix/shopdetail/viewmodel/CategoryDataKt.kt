/*
 * Converts a CategoryData into the navigation argument for a category shelf screen, copying its
 * id, name and shop context. The name fills both title and sectionName.
 */
@file:JvmName("CategoryDataKt")

package com.renretix.shopdetail.viewmodel

import com.renretix.detail.entities.navigation.ShelveDetailNavArg
import com.renretix.detail.entities.navigation.TypeOfSection

internal fun CategoryData.asNavArg(): ShelveDetailNavArg =
    ShelveDetailNavArg(fromSection = TypeOfSection.CATEGORY).apply {
        // Narrowing the Long id with toInt wraps values above Int.MAX_VALUE, for example
        // 2147483648 becomes -2147483648.
        this.categoryId = this@asNavArg.id.toInt()
        this.businessType = this@asNavArg.businessType
        this.isDarkStore = this@asNavArg.isDarkStore
        this.menuId = this@asNavArg.menuId
        this.secondLayerEnabled = true
        this.title = this@asNavArg.name
        this.sectionName = this@asNavArg.name
        this.shopId = this@asNavArg.shopId
    }

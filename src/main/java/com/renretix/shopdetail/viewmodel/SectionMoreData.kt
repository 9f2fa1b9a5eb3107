/*
 * Describes a shop section and turns it into a shelve-detail navigation argument tagged as a
 * section. The constructor carries the section's own data, while the mutable shop fields in the
 * body stay at their defaults unless assigned after construction; asNavArg copies both groups.
 */
package com.renretix.shopdetail.viewmodel

import com.renretix.detail.entities.navigation.ShelveDetailNavArg
import com.renretix.detail.entities.navigation.TypeOfSection
import com.renretix.models.extensions.empty

class SectionMoreData (
    val id: Long = 0,
    val name: String = String.empty(),
    val tags: String = String.empty(),
    val requiresAgeCheck: Boolean = false,
    val bannerUrl: String? = null,
    val sectionImageType: String? = null,
) {
    var shopName: String = String.empty()
    var businessType: String = String.empty()
    var isDarkStore: Boolean = false
    var shopId: Long = 0
    /**
     * asNavArg copies this into the argument's originTracking.
     */
    var tacking: String = String.empty()
    var menuId: Long = 0
}

fun SectionMoreData.asNavArg(): ShelveDetailNavArg {
    var shelveDetail = ShelveDetailNavArg(fromSection = TypeOfSection.SECTION)
    shelveDetail.sectionId = id
    shelveDetail.sectionName = name
    shelveDetail.shopName = shopName
    shelveDetail.businessType = businessType
    shelveDetail.isDarkStore = isDarkStore
    // The title is the section name, whereas the search path uses the shop name.
    shelveDetail.title = name
    shelveDetail.tags = tags
    shelveDetail.requiresAgeCheck = requiresAgeCheck
    shelveDetail.shopId = shopId
    shelveDetail.originTracking = tacking
    shelveDetail.menuId = menuId
    shelveDetail.bannerUrl = bannerUrl
    shelveDetail.sectionImageType = sectionImageType
    return shelveDetail
}

/*
 * Fetches the plus banner from the data source and wraps it in a BannerItemResult. An API failure
 * becomes an unsuccessful result with no item, and a success becomes a domain item tagged with its
 * version.
 */
package com.renretix.my_profile.services.repositories.banner

import bannermodels.BannerItemResult
import bannerrepositories.BannerRepository
import bannersources.BannerDataSource
import com.renretix.my_profile.services.dtos.banner.common.BannerVersion
import com.renretix.my_profile.services.dtos.banner.response.BannerItemDomain
import com.renretix.servicecore.apiclients.manager.ApiResult

class NetworkBannerRepository(
    private val dataSource: BannerDataSource
) : BannerRepository {

    override suspend fun getBannerItemPlus(): BannerItemResult {
        return when (val result = dataSource.getBannerItemPlus()) {
            is ApiResult.Failure -> BannerItemResult(isSuccess = false, item = null)
            is ApiResult.Success -> {
                val data = result.value.data
                // Only the exact strings "1" and "2" pick a version. Anything else, such as "3",
                // falls back to NONE instead of failing.
                val version = when (result.value.version) {
                    "1" -> BannerVersion.V1
                    "2" -> BannerVersion.V2
                    else -> BannerVersion.NONE
                }
                val bannerItem = BannerItemDomain(data, version)
                return BannerItemResult(isSuccess = true, item = bannerItem)
            }
        }
    }
}

/*
 * Resolves a shop id from a link by looking up vertical partner info in the repository, and
 * rejects blank links with an exception.
 */
package com.renretix.shopdetailweb.businesslogic.usecases

import com.renretix.shopdetailweb.businesslogic.repository.VerticalPartnerInfoRepository
import com.renretix.shopdetailweb.businesslogic.repository.VerticalPartnerInfoRepositoryDefault

internal class GetShopIdByLinkDefault(
    repository: VerticalPartnerInfoRepositoryDefault
) : GetShopIdByLink {
    /**
     * Typed as the interface even though the constructor takes the default implementation; it is
     * assigned in `init`.
     */
    private val repository: VerticalPartnerInfoRepository
    override suspend fun getShopIdByLink(link: String): Long? {
        // Empty or whitespace-only links skip the lookup and reach the `IllegalArgumentException`
        // below, with the link in its message.
        if (!link.isBlank()) {
            val info = repository.getVerticalPartnerInfoByLink(link)
            return info.shopId as Long
        }
        throw IllegalArgumentException(
            "Can't get shop by invalid link. Link: " + link
        )
    }

    init {
        this.repository = repository
    }
}

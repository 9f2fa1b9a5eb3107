package com.renretix.location_flows.home_header.domain.usecases

import com.renretix.location_flows.home_header.domain.repositories.UserAddressesRepository
import com.renretix.location_flows.home_header.domain.vo.UserAddress
import javax.inject.Inject

/**
 * What GetListUserAddressesImpl serves and its Hilt module binds (GetListUserAddresses.kt holds another version's class of the same
 * name).
 */
interface GetListUserAddresses {
    suspend operator fun invoke(): List<UserAddress>
}

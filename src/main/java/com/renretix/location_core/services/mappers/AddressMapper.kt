package com.renretix.location_core.services.mappers

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.services.dtos.AddressDTO
import com.renretix.models.models.location.Address

/**
 * Turns the addresses the address service sends into the app's Address; coordinates are kept as
 * the strings Address holds.
 */
object AddressMapper {
    fun toAddress(dto: AddressDTO): Address = Address.Builder()
        .id(dto.id)
        .street(dto.street)
        .doorNumber(dto.doorNumber)
        .corner(dto.corner)
        .complement(dto.complement)
        .alias(dto.alias)
        .notes(dto.notes)
        .phone(dto.phone)
        .latitude(dto.latitude?.toString())
        .longitude(dto.longitude?.toString())
        .validated(dto.isValidated)
        .locationType(LocationType.fromValue(dto.type))
        .gatedCommunity(dto.communityName)
        .arenaName(dto.arenaName)
        .lotOrBlock(dto.lotOrBlock)
        .recipient(dto.recipient)
        .deliverToGuard(dto.deliverToGuard == true)
        .build()
}

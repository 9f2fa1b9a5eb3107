/*
 * Copies vertical records field by field between the network model Vertical and the database model
 * VerticalEntity, in both directions, converting the gender between its two enum types. List order
 * and size are kept, and every field other than gender is passed through unchanged.
 */
package com.renretix.servicecore.internal.extensions

import com.renretix.home.network.Vertical
import com.renretix.models.models.db.vertical.VerticalEntity
import com.renretix.models.models.db.vertical.VerticalGender
import com.renretix.home.enums.VerticalGender as NetworkVerticalGender

/**
 * Each Vertical becomes one VerticalEntity, with gender mapped by asVerticalGender.
 */
internal fun List<Vertical>.asDatabaseModel(): List<VerticalEntity> {
    return map { vertical ->
        VerticalEntity(
            id = vertical.id,
            position = vertical.position,
            icon = vertical.icon,
            name = vertical.name,
            gender = vertical.gender.asVerticalGender(),
            image = vertical.image,
            businessType = vertical.businessType,
            plural = vertical.plural,
            singular = vertical.singular
        )
    }
}

/**
 * Inverse of asDatabaseModel; gender is mapped back by asVerticalGenderEntity.
 */
internal fun List<VerticalEntity>.asNetworkModel(): List<Vertical> {
    return map { vertical ->
        Vertical(
            id = vertical.id,
            position = vertical.position,
            icon = vertical.icon,
            name = vertical.name,
            gender = vertical.gender.asVerticalGenderEntity(),
            image = vertical.image,
            businessType = vertical.businessType,
            plural = vertical.plural,
            singular = vertical.singular
        )
    }
}

/**
 * The when is exhaustive over both constants, so adding a constant to either enum stops these
 * mappings from compiling until a branch is added.
 */
internal fun NetworkVerticalGender.asVerticalGender(): VerticalGender {
    return when (this) {
        NetworkVerticalGender.FEMALE -> VerticalGender.FEMALE
        NetworkVerticalGender.MALE -> VerticalGender.MALE
    }
}

/**
 * Maps the database gender back to the network enum, the inverse of asVerticalGender.
 */
internal fun VerticalGender.asVerticalGenderEntity(): NetworkVerticalGender {
    return when (this) {
        VerticalGender.FEMALE -> NetworkVerticalGender.FEMALE
        VerticalGender.MALE -> NetworkVerticalGender.MALE
    }
}

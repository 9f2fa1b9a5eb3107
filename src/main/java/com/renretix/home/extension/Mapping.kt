/*
 * Converts vertical records between three shapes: the database VerticalEntity, the home network
 * Vertical, and the older filter/shops Vertical. Every field is copied unchanged except gender,
 * which has its own enum in each shape and is translated by a small mapper for each direction.
 * List converters keep order and size, and an empty list gives an empty list. Each gender `when`
 * has no else branch, so a new gender constant must be mapped in both directions before this
 * compiles.
 */
package com.renretix.home.extension

import com.renretix.home.enums.VerticalGender
import com.renretix.home.network.Vertical
import com.renretix.models.models.db.vertical.VerticalEntity

/**
 * Database to network direction; gender goes through asVerticalGenderEntity, which yields the home
 * enum.
 */
internal fun List<VerticalEntity>.asNetworkModel() = map { item ->
    Vertical(
        id = item.id,
        position = item.position,
        icon = item.icon,
        name = item.name,
        gender = item.gender.asVerticalGenderEntity(),
        image = item.image,
        businessType = item.businessType,
        plural = item.plural,
        singular = item.singular
    )
}

/**
 * Network to database direction, the reverse of asNetworkModel; gender goes through
 * asVerticalGender.
 */
internal fun List<Vertical>.asDatabaseModel() = map { item ->
    VerticalEntity(
        id = item.id,
        position = item.position,
        icon = item.icon,
        name = item.name,
        gender = item.gender.asVerticalGender(),
        image = item.image,
        businessType = item.businessType,
        plural = item.plural,
        singular = item.singular
    )
}

/**
 * Home gender to database gender, used only by asDatabaseModel.
 */
internal fun VerticalGender.asVerticalGender(): com.renretix.models.models.db.vertical.VerticalGender {
    return when (this) {
        VerticalGender.FEMALE -> com.renretix.models.models.db.vertical.VerticalGender.FEMALE
        VerticalGender.MALE -> com.renretix.models.models.db.vertical.VerticalGender.MALE
    }
}

/**
 * Database gender to home gender, used only by asNetworkModel.
 */
internal fun com.renretix.models.models.db.vertical.VerticalGender.asVerticalGenderEntity(): VerticalGender {
    return when (this) {
        com.renretix.models.models.db.vertical.VerticalGender.FEMALE -> VerticalGender.FEMALE
        com.renretix.models.models.db.vertical.VerticalGender.MALE -> VerticalGender.MALE
    }
}

/**
 * Arguments are passed by position, so reordering the old class's constructor parameters would
 * bind values to the wrong fields or stop compiling.
 */
internal fun Vertical.asOldNetworkModel() = com.renretix.models.models.filter.shops.Vertical(
    id,
    position,
    icon,
    name,
    gender.asOldVerticalGender(),
    image,
    businessType,
    plural,
    singular
)

/**
 * Old to new for a whole list, one asNewModel call per item.
 */
internal fun List<com.renretix.models.models.filter.shops.Vertical>.asNewNetworkModel(): List<Vertical> {
    return map { item -> item.asNewModel() }
}

/**
 * Also positional, so it depends on the home Vertical's constructor parameter order in the same
 * way.
 */
internal fun com.renretix.models.models.filter.shops.Vertical.asNewModel() = Vertical(
    id,
    position,
    icon,
    name,
    gender.asOldVerticalGenderEntity(),
    image,
    businessType,
    plural,
    singular
)

/**
 * Old filter gender to home gender, used by asNewModel.
 */
internal fun com.renretix.models.models.filter.shops.Vertical.VerticalGender.asOldVerticalGenderEntity(): VerticalGender {
    return when (this) {
        com.renretix.models.models.filter.shops.Vertical.VerticalGender.FEMALE -> VerticalGender.FEMALE
        com.renretix.models.models.filter.shops.Vertical.VerticalGender.MALE -> VerticalGender.MALE
    }
}

/**
 * Home gender to old filter gender, used by asOldNetworkModel.
 */
internal fun VerticalGender.asOldVerticalGender(): com.renretix.models.models.filter.shops.Vertical.VerticalGender {
    return when (this) {
        VerticalGender.FEMALE -> com.renretix.models.models.filter.shops.Vertical.VerticalGender.FEMALE
        VerticalGender.MALE -> com.renretix.models.models.filter.shops.Vertical.VerticalGender.MALE
    }
}

/**
 * New to old for a whole list.
 */
internal fun List<Vertical>.asOldNetworkModel(): List<com.renretix.models.models.filter.shops.Vertical> {
    return map { item -> item.asOldNetworkModel() }
}

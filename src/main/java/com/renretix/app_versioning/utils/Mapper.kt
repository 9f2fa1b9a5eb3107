/*
 * Converts the shared network-model versioning objects into this module's own entity types,
 * copying each field by name. The Versioning conversion drives the rest: it maps every condition
 * and every button through the sibling extensions, and each condition converts its optional
 * system-version condition in turn. The functions hold no state and can be called in any order.
 */
package com.renretix.app_versioning.utils

import com.renretix.app_versioning.businesslogic.entities.SystemVersionCondition
import com.renretix.app_versioning.businesslogic.entities.VersionButton
import com.renretix.app_versioning.businesslogic.entities.VersionCondition
import com.renretix.app_versioning.businesslogic.entities.Versioning

/**
 * Only the nested system-version condition is nullable here, and a null one stays null instead of
 * becoming an empty entity.
 */
internal fun com.renretix.models.models.versioning.VersionCondition.toVersionCondition(): VersionCondition {
    return VersionCondition(
        code = code,
        maxCode = maxCode,
        condition = condition,
        include = include,
        countries = countries,
        systemVersionCondition = systemVersionCondition?.toSystemVersionCondition()
    )
}

internal fun com.renretix.models.models.versioning.Versioning.toModuleVersioning(): Versioning {
    return Versioning(
        type = type,
        conditions = conditions.map { it.toVersionCondition() },
        reinitCount = reinitCount,
        title = title,
        message = message,
        buttons = buttons.map { it.toVersionButton() },
        popupType = popupType,
        image = image
    )
}

internal fun com.renretix.models.models.versioning.VersionButton.toVersionButton(): VersionButton {
    return VersionButton(
        label = label,
        action = action
    )
}

internal fun com.renretix.models.models.versioning.SystemVersionCondition.toSystemVersionCondition(): SystemVersionCondition {
    return SystemVersionCondition(
        version = version,
        condition = condition
    )
}

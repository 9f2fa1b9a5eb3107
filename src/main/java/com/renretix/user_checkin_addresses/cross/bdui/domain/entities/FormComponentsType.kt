/*
 * Enumerates the kinds of form component. Each constant carries a string value that spells its own
 * constant name exactly.
 */
package com.renretix.user_checkin_addresses.cross.bdui.domain.entities

/**
 * Because each value equals its constant name, value and name give the same text for every entry.
 * Renaming a constant without also changing its string would break that match.
 */
enum class FormComponentsType (val value: String) {
    STREET("STREET"),
    DOOR_NUMBER("DOOR_NUMBER"),
    COMPLEMENT("COMPLEMENT"),
    CORNER("CORNER"),
    NOTES("NOTES"),
    PHONE("PHONE"),
    ALIAS("ALIAS"),
    CITY_AREA("CITY_AREA"),
    AUTOCOMPLETE("AUTOCOMPLETE"),
    PHONE_WITH_PREFIX("PHONE_WITH_PREFIX"),
    ALIAS_PILLS("ALIAS_PILLS"),
    SEPARATOR("SEPARATOR"),
    MAP("MAP"),
    COMMUNITY_NAME("COMMUNITY_NAME"),
    LOT_OR_BLOCK("LOT_OR_BLOCK"),
    RECIPIENT("RECIPIENT"),
    DELIVER_TO_GUARD("DELIVER_TO_GUARD"),
    LIST("LIST"),
    ARENA_NAME("ARENA_NAME"),
    BOX_OR_SEAT("BOX_OR_SEAT"),
    INFORMATIVE_BOX("INFORMATIVE_BOX")
}

/*
 * Names each kind of address form field, with NONE as FormField's default.
 */
package com.renretix.addresses.create.fileds

enum class Fields {
    NONE,
    ALIAS,
    STREET,
    NUMBER,
    BUILD_HOME,
    COMPLEMENT,
    CORNER,
    CITY,
    NEIGHBORHOOD,
    NOTES,
    PHONE,
    STREET_TYPE
}

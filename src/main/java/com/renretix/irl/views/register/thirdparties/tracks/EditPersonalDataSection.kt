/*
 * Four editable personal data fields, each paired with a fixed camel-case string.
 */
package com.renretix.irl.views.register.thirdparties.tracks

public enum class EditPersonalDataSection(public val value: String) {
    BIRTHDAY("birthday"),
    GENDER("gender"),
    FIRSTNAME("firstName"),
    LASTNAME("lastName"),
}

/*
 * Click locations whose string form is the constant name passed through toTrackingValue.
 */
package com.renretix.irl.views.register.thirdparties.tracks

import stringutils.toTrackingValue

public enum class SocialRegisterClickLocation {
    OMIT,
    SAVE;

    override fun toString(): String {
        return this.name.toTrackingValue()
    }
}

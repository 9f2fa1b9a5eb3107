package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components

/**
 * What a form field tells the form when its value changes, so the form checks all its fields
 * again (the form view model's validateComponent).
 */
fun interface ComponentValidator {
    fun onValueChanged()
}

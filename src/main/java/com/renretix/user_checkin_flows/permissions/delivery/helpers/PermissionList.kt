package com.renretix.user_checkin_flows.permissions.delivery.helpers

/** The permissions a check-in screen asks for, in the order given. */
fun permissionList(vararg permissions: String): List<String> = permissions.toList()

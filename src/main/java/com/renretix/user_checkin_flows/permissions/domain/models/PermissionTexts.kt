package com.renretix.user_checkin_flows.permissions.domain.models

import androidx.annotation.StringRes

/** The title and description of a permission screen. */
data class PermissionTexts(@StringRes val title: Int, @StringRes val description: Int)

package com.renretix.user_checkin_flows.core.delivery.strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string [id] names, or an empty text while it is not known yet. */
@Composable
fun optionalStringResource(@StringRes id: Int?): String = id?.let { stringResource(it) }.orEmpty()

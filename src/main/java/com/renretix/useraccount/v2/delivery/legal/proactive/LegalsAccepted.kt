/*
 * Acceptance event recording which LoginMethod the legal screen was opened for.
 */
package com.renretix.useraccount.v2.delivery.legal.proactive

import com.renretix.useraccount.v2.delivery.login.LoginMethod

data class LegalsAccepted(val origin: LoginMethod)

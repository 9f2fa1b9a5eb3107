/*
 * Distinguishes the two user account flow kinds: authentication and compliance.
 */
package com.renretix.useraccount.common

enum class UserAccountFlowType {
    AUTHENTICATION,
    COMPLIANCE
}

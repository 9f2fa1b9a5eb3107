/*
 * Holds string constants shared across the module: the Android camera permission name and four
 * flag keys. MyAccountDeepLinkHandler passes one of these keys to FwfExecutor.getFeature.
 */
package com.renretix.my_account.common.util

internal const val PERMISSION_CAMERA = "android.permission.CAMERA"
internal const val FLAG_LOGOUT_FROM_DEVICES = "ab-and-my-account-logout-from-devices"
internal const val FLAG_MY_ACCOUNT_VERSION = "ab-and-my-account-version"
internal const val FLAG_MY_ACCOUNT_PERSONAL_DATA = "and-myaccount-personal-data"
internal const val FLAG_ALLIANCES_SUBSCRIPTIONS = "and-alliances-subscriptions"

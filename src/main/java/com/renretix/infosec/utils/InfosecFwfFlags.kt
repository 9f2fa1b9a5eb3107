/*
 * Feature flag constants, each paired with a fixed string key.
 */
package com.renretix.infosec.utils

internal enum class InfosecFwfFlags(val key: String) {
    FLAG_PERFORM_ROOT_DIAGNOSIS("android-root-assessment-reports")
}

/*
 * Fixed strings for the root diagnostics: diagnostic names, su binary paths, directories paired
 * with file_system_permissions_modified, package names of root-related apps, and the
 * "true"/"false" result words. DiagnosticDataToBase64StringMapper joins them into its dictionary
 * entries. Encoding compares whole strings, so a value reported by a diagnostic sets a bit only if
 * it equals one of these character for character.
 */
package com.renretix.infosec.utils

internal const val overall_device_is_rooted =  "overall_device_is_rooted"
internal const val phisical_device_with_test_keys =  "phisical_device_with_test_keys"
internal const val su_executables_detected =  "su_executables_detected"
internal const val file_system_permissions_modified =  "file_system_permissions_modified"
internal const val su_apks_detected =  "su_apks_detected"
internal const val bussybox_available =  "bussybox_available"
internal const val cyanogenmod_su_activity_detected =  "cyanogenmod_su_activity_detected"
internal const val ota_certs_missing =  "ota_certs_missing"

/**
 * Listed under su_executables_detected in the V1 dictionary, keys 8 to 14.
 */
internal const val  file_system_su =  "/system/su"
internal const val  file_system_xbin_su =  "/system/xbin/su"
internal const val  file_system_bin_ext_su =  "/system/bin/.ext/.su"
internal const val  file_system_bin_su =  "/system/bin/su"
internal const val  file_sbin_su =  "/sbin/su"
internal const val  file_system_xbin_mu =  "/system/xbin/mu"
internal const val  file_system_usr_we_need_root_su_backup =  "/system/usr/we-need-root/su-backup"

/**
 * Listed under file_system_permissions_modified in the V1 dictionary, keys 15 to 26.
 */
internal const val  dir_root =  "/"
internal const val  dir_system =  "/system"
internal const val  dir_system_bin =  "/system/bin"
internal const val  dir_system_sbin =  "/system/sbin"
internal const val  dir_system_xbin =  "/system/xbin"
internal const val  dir_vendor_bin =  "/vendor/bin"
internal const val  dir_sys =  "/sys"
internal const val  dir_sbin =  "/sbin"
internal const val  dir_proc =  "/proc"
internal const val  dir_dev =  "/dev"
internal const val  dir_data =  "/data"
internal const val  dir_etc =  "/etc"

/**
 * Listed under su_apks_detected in the V1 dictionary, keys 27 to 33.
 */
internal const val  app_com_noshufou_android_su =  "com.noshufou.android.su"
internal const val  app_com_thirdparty_superuser =  "com.thirdparty.superuser"
internal const val  app_eu_chainfire_supersu =  "eu.chainfire.supersu"
internal const val  app_eu_chainfire_any =  "eu.chainfire.*"
internal const val  app_com_koushikdutta_superuser =  "com.koushikdutta.superuser"
internal const val  app_com_zachspong_temprootremovejb =  "com.zachspong.temprootremovejb"
internal const val  app_com_ramdroid_appquarantine =  "com.ramdroid.appquarantine"

/**
 * These words end the "results" entries; the V1 dictionary uses only POSITIVE.
 */
internal const val NEGATIVE = "false"
internal const val POSITIVE = "true"

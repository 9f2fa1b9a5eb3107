/*
 * Holds the constant key used to label versioning tracking events.
 */
package com.renretix.app_versioning.utils

internal object ExtrasKey {

    const val VERSIONING = "versioning"

}

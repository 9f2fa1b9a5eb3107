/*
 * Exposes the app icon as an Int drawable resource id for callers.
 */
package com.renretix.detail.businesslogic.utils

interface FlavorResourcesManager {
    public fun getAppIcon(): Int
}

/*
 * Merges the device-width and font-scale preview sets into one annotation.
 */
package com.renretix.fenix.templates

@DevicePreviews
@FontScalePreviews
annotation class CombinedPreviews

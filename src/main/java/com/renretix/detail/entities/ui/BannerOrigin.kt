/*
 * Tags where a banner came from, each origin with the tracking string it reports.
 */
package com.renretix.detail.entities.ui

enum class BannerOrigin(val value: String) {
    BRANDED("shop_menu"),
    DEFAULT("no set")
}

/*
 * Pairs each launcher flag constant with the string key held in value.
 */
package com.renretix.launcher.businesslogic.entities.fwf

enum class LauncherFlags(val value: String) {
    REST_LAUNCHER_BANDOLIER_SHOPS("and-rest-launcher-bandolier-shops"),
    REST_HOME_PLACE_ORDERED("and-rest-home-localesdondepediste")
}

/*
 * An internal class with no body, members or behaviour.
 */
package com.renretix.alliances.deeplink

internal class AlliancesDeeplinkModule

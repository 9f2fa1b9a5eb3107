/*
 * Declares an empty class with no members or behavior.
 */
package com.renretix.joker.businesslogic.managers

class JokerDeeplinkModule

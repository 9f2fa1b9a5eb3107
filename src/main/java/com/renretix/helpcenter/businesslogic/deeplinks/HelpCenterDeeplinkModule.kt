/*
 * Declares an empty class that has no members or behavior.
 */
package com.renretix.helpcenter.businesslogic.deeplinks

class HelpCenterDeeplinkModule

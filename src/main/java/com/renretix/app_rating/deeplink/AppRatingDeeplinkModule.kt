/*
 * Declares an empty class with no members or behavior.
 */
package com.renretix.app_rating.deeplink

class AppRatingDeeplinkModule

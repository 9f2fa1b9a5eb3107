/*
 * Declares an empty class that has no members and no behavior.
 */
package com.renretix.feedback.deeplink

class FeedbackDeepLinkModule

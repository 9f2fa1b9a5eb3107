/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.renretix.challenges.delivery.deeplinks

class ChallengesDeepLinkModule

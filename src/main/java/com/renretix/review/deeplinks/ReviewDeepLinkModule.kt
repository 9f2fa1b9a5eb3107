/*
 * An empty class with no members or behaviour.
 */
package com.renretix.review.deeplinks

class ReviewDeepLinkModule

/*
 * Declares an empty class, with no members, in the deep link handlers package.
 */
package com.renretix.new_verticals_home.businesslogic.handlers

class NewVerticalsHomeDeepLinkModule

/*
 * Declares an empty chat deep link class with no members.
 */
package com.renretix.chat.deeplinks

class ChatDeeplinkModule

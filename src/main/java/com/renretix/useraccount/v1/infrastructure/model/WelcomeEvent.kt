/*
 * Holds one read-only greeting string and has no Gson annotations.
 */
package com.renretix.useraccount.v1.infrastructure.model

class WelcomeEvent constructor(val greeting: String) {

}

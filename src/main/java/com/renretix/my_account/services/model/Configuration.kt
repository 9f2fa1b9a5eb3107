/*
 * Wraps the list of Group entries that make up a configuration.
 */
package com.renretix.my_account.services.model

data class Configuration(val groups: List<Group>)

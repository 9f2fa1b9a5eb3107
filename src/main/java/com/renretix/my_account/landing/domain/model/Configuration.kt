/*
 * Holds the whole configuration as a list of groups of items.
 */
package com.renretix.my_account.landing.domain.model

data class Configuration(val groups: List<Group>)

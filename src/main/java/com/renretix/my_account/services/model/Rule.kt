/*
 * Pairs a rule identifier with a regular expression stored as plain text.
 */
package com.renretix.my_account.services.model

data class Rule(val ruleId: String, val regex: String)

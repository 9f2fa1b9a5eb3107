/*
 * Pairs a description with a regex that validation searches the password for.
 */
package com.renretix.my_account_commons.view.customviews.password

data class Rule(val description: String, val regex: String)

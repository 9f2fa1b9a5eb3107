/*
 * Identifies a user by an integer id; data class equality compares only that id.
 */
package com.renretix.payment.services.dtos

data class User(val id: Int)

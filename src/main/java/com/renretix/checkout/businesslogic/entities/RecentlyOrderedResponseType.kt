/*
 * Keeps a FAILED check distinct from a NOT_ORDERED answer.
 */
package com.renretix.checkout.businesslogic.entities

enum class RecentlyOrderedResponseType {
    ORDERED,
    NOT_ORDERED,
    FAILED,
}

/*
 * Lists card operation kinds, each carrying its lowercase string name.
 */
package com.renretix.activities.checkout

enum class CardOperationType(val operation: String) {
    DEBIT("debit"), CREDIT("credit")
}

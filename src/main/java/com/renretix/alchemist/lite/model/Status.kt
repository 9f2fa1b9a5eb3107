/*
 * Five outcome values; their declaration order fixes each constant's ordinal.
 */
package com.renretix.alchemist.lite.model

enum class Status {
    REMOVED, UPDATED, ADDED, RECREATED, FAILED
}

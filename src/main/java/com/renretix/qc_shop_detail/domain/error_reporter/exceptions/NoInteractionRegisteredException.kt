/*
 * An exception whose equality and hash depend only on its message, so two instances with the same
 * text compare equal.
 */
package com.renretix.qc_shop_detail.domain.error_reporter.exceptions

public class NoInteractionRegisteredException(message: String?) : RuntimeException(message) {
    public override fun equals(other: Any?): Boolean {
        // A non-matching type, including null, is never equal.
        val checkException = other as? NoInteractionRegisteredException ?: return false
        // The comparison is case-sensitive, and two null messages are equal, which agrees with
        // hashCode returning 0.
        return this.message.equals(other = checkException.message, ignoreCase = false)
    }

    public override fun hashCode(): Int {
        return this.message?.hashCode() ?: 0
    }
}

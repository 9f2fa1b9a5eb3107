/*
 * Unchecked exception that SaveSearch throws when no current business type is stored.
 */
package com.renretix.search.suggestions.domain.exceptions

class BusinessTypeNotFoundException : RuntimeException() {
}

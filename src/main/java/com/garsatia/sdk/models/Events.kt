package com.garsatia.sdk.models

/**
 * 	The list of tracked Event payloads.
 *
 * 	@property events 	The array of Event payloads
 */
internal data class Events(
    val events: Array<Payload>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Events

        // Arrays compare by reference, so data-class equality would fail for equal payloads;
        // compare element by element instead.
        if (!events.contentEquals(other.events)) return false

        return true
    }

    /**
     * Hashes by array content so equal Events always share a hash code, matching equals.
     */
    override fun hashCode(): Int {
        return events.contentHashCode()
    }
}

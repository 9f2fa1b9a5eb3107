/*
 * Kinds of tracker tag, which Moshi reads and writes by constant name.
 */
package com.taltedex.adtechsdk.domain.model

enum class TrackerTagType {
    URL,

    IFRAME,

    JS,

    OMSDK
}

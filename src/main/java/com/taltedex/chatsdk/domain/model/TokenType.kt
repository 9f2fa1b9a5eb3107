package com.taltedex.chatsdk.domain.model

/**
 * Push token provider; [backendName] is how the chat backend names it (device type and client
 * version).
 */
enum class TokenType(val backendName: String) {
    GOOGLE("android"),
    HUAWEI("huawei")
}

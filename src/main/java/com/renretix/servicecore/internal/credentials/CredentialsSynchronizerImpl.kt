package com.renretix.servicecore.internal.credentials

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CredentialsSynchronizerImpl(
    credentialsRotator: CredentialsRotatorImpl
) : CredentialsSynchronizer {

    private val credentialsRotator: CredentialsRotator = credentialsRotator

    private val lock = Mutex()

    @Suppress("TooGenericExceptionCaught")
    override suspend fun <T> runWithLockHandling(
        actionWhenLockReleased: suspend (CredentialsRotator) -> T,
        action: suspend (CredentialsRotator) -> T
    ): T {
        // Check whether it is locked and, if it is not, take the lock.
        val isLocked = synchronized(this) {
            // tryLock fails when already locked, so its result is the check itself.
            !lock.tryLock()
        }
        return if (isLocked) {
            // If is locked, wait until it's unlocked and then execute actionWhenLockReleased block.
            waitForUnlock {
                actionWhenLockReleased(credentialsRotator)
            }
        } else {
            try {
                // If it is not locked, execute action block.
                action(credentialsRotator)
            } finally {
                // Released even if action throws, so waiters are not stuck.
                releaseLock()
            }
        }
    }

    override suspend fun <T> runWithLock(action: suspend (CredentialsRotator) -> T): T {
        // Same block for both paths, so it runs once either way.
        return runWithLockHandling(action, action)
    }

    fun releaseLock() {
        synchronized(this) {
            // Guard avoids unlock on an unlocked Mutex, which throws.
            if (lock.isLocked) {
                lock.unlock()
            }
        }
    }

    suspend fun <T> waitForUnlock(block: suspend () -> T): T {
        lock.withLock {
            return block()
        }
    }
}

/*
 * Lets one coroutine at a time lead a credentials rotation while others wait. The shared inFlight
 * reference holds the leader's CompletableDeferred, and followers await it before running their
 * own block. runWithLockCheck waits for any rotation in progress, then runs one block at a time
 * under a separate mutex.
 */
package com.renretix.servicecore.internal.auth

import com.renretix.servicecore.internal.credentials.CredentialsRotator
import com.renretix.servicecore.internal.credentials.CredentialsSynchronizer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CredentialsSynchronizerImplV2(
    private val credentialsRotator: CredentialsRotator
) : CredentialsSynchronizer {
    private val checkMutex = Mutex()
    /**
     * Null when no leader is running; compare-and-set lets only one caller install its deferred.
     */
    private val inFlight = AtomicReference<CompletableDeferred<Unit>?>(null)

    override suspend fun awaitInFlight() {
        inFlight.get()?.await()
    }

    override suspend fun <T> runWithLockCheck(block: suspend (CredentialsRotator) -> T): T {
        awaitInFlight()
        return checkMutex.withLock {
            block(credentialsRotator)
        }
    }

    // The first caller runs leaderBlock; concurrent callers wait for it to finish and then run followerBlock.
    override suspend fun <T> runWithLockHandling(
        followerBlock: suspend (CredentialsRotator) -> T,
        leaderBlock: suspend (CredentialsRotator) -> T
    ): T {
        val current = inFlight.get()
        if (current != null) {
            current.await()
            return followerBlock(credentialsRotator)
        }

        val deferred = CompletableDeferred<Unit>()

        while (true) {
            // Only one racer wins. The deferred is completed on success or on failure, so waiters
            // are released, and on failure their await rethrows the error.
            if (inFlight.compareAndSet(null, deferred)) {
                return try {
                    leaderBlock(credentialsRotator).also { deferred.complete(Unit) }
                } catch (t: Throwable) {
                    deferred.completeExceptionally(t)
                    throw t
                } finally {
                    // Clears inFlight only if it still holds this deferred, so a newer leader's
                    // value is left alone.
                    while (true) {
                        if (inFlight.compareAndSet(deferred, null) || inFlight.get() != deferred)
                            break
                    }
                }
            }

            // Another caller became leader, so follow it; if that leader already cleared inFlight,
            // loop and try again.
            if (inFlight.get() != null) return awaitOngoingAndRunFollower(followerBlock)
        }
    }

    suspend fun <T> awaitOngoingAndRunFollower(block: suspend (CredentialsRotator) -> T): T {
        inFlight.get()?.await()
        return block(credentialsRotator)
    }
}

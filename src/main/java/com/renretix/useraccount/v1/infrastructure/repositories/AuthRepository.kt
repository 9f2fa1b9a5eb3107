/*
 * Runs authentication requests (login, registration and email verification), either as Singles
 * passed to the inherited task scheduler with caller callbacks, or, for loginWithEmail, as a bare
 * Single the caller subscribes to. Login goes through the injected LoginApi, while register and
 * verifyEmail obtain an AuthClient from the ApiClient on each call. Each callback variant wraps
 * its request in a PeYaSingleDisposable together with the errorHandler and the io and thread
 * schedulers held by RepositoryImpl.
 */
package com.renretix.useraccount.v1.infrastructure.repositories

import com.renretix.models.apidata.UserLoginDT
import com.renretix.models.apidata.auth.RegisterUserRequest
import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.LoginUserResult
import com.renretix.models.results.auth.RegisterUserResponse
import com.renretix.models.results.auth.VerifyEmailResponse
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.useraccount.v1.infrastructure.apiClients.AuthClient
import com.renretix.useraccount.v1.infrastructure.device.service.LoginApi
import io.reactivex.Scheduler
import io.reactivex.Single

class AuthRepository(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler,
    private val loginApi: LoginApi
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * The error and executeAnyway callbacks default to null. The lambdas below call them through
     * ?.invoke, so leaving either one out just skips that step and does not throw.
     */
    fun login(
        userDto: UserLoginDT,
        success: (loginResult: LoginUserResult?) -> Unit,
        error: ((err: Throwable?, type: ConnectionError?, retry: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // scheduler, errorHandler and the two Schedulers used here are the members inherited from
        // RepositoryImpl, not the constructor parameters, which Kotlin does not keep inside member
        // functions.
        scheduler.execute(
            PeYaSingleDisposable(
                single = loginApi.login(userDto),
                errorHandler = errorHandler,
                success = { success(it) },
                error = { err, type, retry -> error?.invoke(err, type, retry) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Returns the LoginApi Single unchanged. No scheduler, error handler or callback is applied
     * here, so the caller picks the threads and handles any errors itself.
     */
    fun loginWithEmail(userLoginDto: UserLoginDT): Single<LoginUserResult> {
        return loginApi.login(userLoginDto)
    }

    fun register(
        userDto: RegisterUserRequest,
        success: (registrationResult: RegisterUserResponse?) -> Unit,
        error: ((err: Throwable?, type: ConnectionError?, retry: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The client is requested from the ApiClient with the register method reference on every
        // call, and the request body is the caller's RegisterUserRequest as given.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(AuthClient::class, AuthClient::register).register(userDto),
                errorHandler = errorHandler,
                success = { success(it) },
                error = { err, type, retry -> error?.invoke(err, type, retry) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    fun verifyEmail(
        email: String,
        success: (verificationResult: VerifyEmailResponse?) -> Unit,
        error: ((err: Throwable?, type: ConnectionError?, retry: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Follows the same pattern as register, except that only the email string is sent, to the
        // verifyEmail endpoint.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(
                    AuthClient::class,
                    AuthClient::verifyEmail
                ).verifyEmail(email),
                errorHandler = errorHandler,
                success = { success(it) },
                error = { err, type, retry -> error?.invoke(err, type, retry) },
                executeAnyway = { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}

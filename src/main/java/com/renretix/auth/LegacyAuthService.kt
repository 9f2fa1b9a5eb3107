/*
 * Wraps a callback-based auth repository in RxJava Singles for social login and for email
 * registration. Social login turns the credentials into a login DTO and hands it to authLogin.
 * Registration sends a register request, copies the response into the caller's User, builds a
 * login DTO from that User and logs in through the same authLogin. authLogin stores the session
 * before it emits the User. Every callback first checks that the emitter is not disposed. Failures
 * reach both the optional onError callback and the emitter, while a caught NoCountryException is
 * reported and emitted without calling onError.
 */
package com.renretix.auth

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.apidata.UserLoginDT
import com.renretix.models.apidata.auth.RegisterUserRequest
import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.LoginUserResult
import com.renretix.models.results.auth.RegisterUserResponse
import com.renretix.presenters.search.model.SearchState
import com.renretix.useraccount.v1.domain.model.ClassicCredentials
import com.renretix.useraccount.v1.domain.model.Credentials
import com.renretix.useraccount.v1.domain.model.SocialCredentials
import com.renretix.useraccount.v1.domain.model.SocialProvider
import com.renretix.useraccount.v1.domain.model.User
import com.renretix.useraccount.v1.domain.model.UserRegistry
import com.renretix.useraccount.v1.infrastructure.repositories.AuthRepository
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.renretix.di.core.inject

class LegacyAuthService: UserRegistry, PeyaKoinComponent {

    private val userSessionManager: UserSessionManager by inject()
    private val authRepository: AuthRepository by inject()
    private val searchState: SearchState by inject()
    private val reportHandler: ReportHandlerInterface by inject()

    override fun login(
        credentials: Credentials,
        socialProvider: SocialProvider,
        onError: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ): Single<User> = Single.create { emitter ->
        try {
            // The credentials must be SocialCredentials. Otherwise the cast throws, and
            // Single.create delivers that exception as an error, bypassing the report below.
            authLogin(toDTO(credentials as SocialCredentials, socialProvider), emitter, onError)
        } catch (error: NoCountryException) {
            // The report comes first, and the error then ends the Single; onError is not invoked
            // here.
            reportHandler.logThrowableHandler(javaClass.name, error)
            emitter.onError(error)
        }
    }

    override fun registerUser(
        user: User,
        credentials: ClassicCredentials,
        emailVerifiedByCode: Boolean,
        onError: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ): Single<User> = Single.create { emitter ->
        try {
            val registerUserRequest = toDTO(user, credentials, emailVerifiedByCode)
            authRepository.register(registerUserRequest,
                { registerUserResponse ->
                    if (!emitter.isDisposed) {
                        // Copies the server id and hash into the caller's User before the login
                        // request is built, because that request reads user.hash.
                        // A Single never emits null: the repository's nullable type only widens it.
                        fromDTO(user, credentials, registerUserResponse!!)
                        // Log the freshly registered user in
                        val loginRequest = registerUser(user, registerUserRequest)
                        // This reuses the same emitter, so the Single succeeds only after both
                        // registration and login succeed.
                        authLogin(loginRequest, emitter, onError)
                    }
                },
                { throwable, connectionError, isAutomaticLogin ->
                    if (!emitter.isDisposed) {
                        // The third argument is always true here, whatever value the repository
                        // passed.
                        // The repository hands on its disposable's non-null error and type.
                        onError?.invoke(throwable!!, connectionError!!, true)
                        emitter.onError(throwable!!)
                    }
                },
                null)
        } catch (error: NoCountryException) {
            reportHandler.logThrowableHandler(javaClass.name, error)
            emitter.onError(error)
        }
    }

    /**
     * Both public flows share this final login step. The emitter gets exactly one terminal event,
     * from whichever repository callback fires first, unless it is already disposed.
     */
    private fun authLogin(
        user: UserLoginDT,
        emitter: SingleEmitter<User>,
        onError: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) {
        authRepository.login(
            user,
            { loginUserResult ->
                if (!emitter.isDisposed) {
                    val result = loginUserResult!!
                    // The session is stored before emitting, so subscribers run with the user
                    // already logged in. A null accessToken throws here instead.
                    userSessionManager.login(result.user, result.accessToken!!)
                    emitter.onSuccess(toUser(result))
                }
            },
            { throwable, connectionError, _ ->
                if (!emitter.isDisposed) {
                    // The repository's third argument is ignored and true is passed on, matching
                    // the registration error path.
                    onError?.invoke(throwable!!, connectionError!!, true)
                    emitter.onError(throwable!!)
                }
            },
            null
        )
    }

    /**
     * This mutates the caller's User in place rather than returning a new one. The email comes
     * from the credentials, not the response, and isNew is forced to true.
     */
    private fun fromDTO(
        user: User,
        credentials: ClassicCredentials,
        registerUserResponse: RegisterUserResponse
    ) {
        user.id = registerUserResponse.id
        user.hash = registerUserResponse.hash
        user.avatar = registerUserResponse.avatar
        user.email = credentials.email
        user.isNew = true
    }

    /**
     * Only FACEBOOK and GOOGLE get their token copied. Any other provider yields a DTO with no
     * token but the same device, country and data fields.
     */
    private fun toDTO(
        socialCredentials: SocialCredentials,
        socialProvider: SocialProvider
    ): UserLoginDT {
        val userLogin = UserLoginDT()
        when (socialProvider) {
            SocialProvider.FACEBOOK -> userLogin.fbtoken = socialCredentials.token
            SocialProvider.GOOGLE -> userLogin.googletoken = socialCredentials.token
            else -> { /* Not handled */ }
        }
        userLogin.deviceIdentifier = AuthUtils.getDeviceData()
        userLogin.countryId = AuthUtils.getCountryId(searchState)
        // The country value is computed a second time, so both country fields receive the same id.
        userLogin.facebookCountryId = AuthUtils.getCountryId(searchState)
        userLogin.data = AuthUtils.defaultDataDT()
        return userLogin
    }

    private fun toDTO(
        user: User,
        credentials: ClassicCredentials,
        emailVerifiedByCode: Boolean
    ): RegisterUserRequest {
        val registerUserRequest = RegisterUserRequest(
            user.name,
            user.lastName,
            credentials.email,
            credentials.password,
            AuthUtils.getDeviceData(),
            AuthUtils.getCountryId(searchState),
            AuthUtils.getDefaultAnalyticsData()
        )
        // When false, isEmailVerified keeps whatever the request's constructor gave it.
        if (emailVerifiedByCode) {
            registerUserRequest.isEmailVerified = true
        }
        return registerUserRequest
    }

    /**
     * Builds the post-registration login from the stored hash plus the submitted email and
     * password. It must run after fromDTO, which sets user.hash.
     */
    private fun registerUser(
        user: User,
        request: RegisterUserRequest
    ): UserLoginDT {
        val userLogin = UserLoginDT()
        userLogin.hash = user.hash
        userLogin.email = request.email
        userLogin.password = request.password
        userLogin.deviceIdentifier = AuthUtils.getDeviceData()
        userLogin.countryId = AuthUtils.getCountryId(searchState)
        userLogin.facebookCountryId = AuthUtils.getCountryId(searchState)
        userLogin.data = AuthUtils.defaultDataDT()
        return userLogin
    }

    internal fun toUser(result: LoginUserResult): User {
        // A missing user, name or lastName throws a NullPointerException. After these checks,
        // result.user smart-casts to non-null for the isNew line.
        return User(result.user?.name!!, result.user?.lastName!!).apply {
            isNew = result.user.newUserCreated
        }
    }
}

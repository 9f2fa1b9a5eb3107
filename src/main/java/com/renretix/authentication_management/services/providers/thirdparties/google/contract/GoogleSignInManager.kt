/*
 * Signs a user in with Google through the Credential Manager and hands either the ID token or the
 * error to callbacks. The object keeps one CredentialManager and one ReportHandler, each set once
 * from the first context it sees and reused on later calls. signIn sets both, asks for a Sign in
 * with Google button credential and passes that request to requestSignIn. requestSignIn fetches
 * the credential and pulls the token out with extractGoogleIdToken. When no credential is found
 * and the caller asked to filter by authorized accounts, it retries once with a Google ID option
 * that does not filter.
 */
package com.renretix.authentication_management.services.providers.thirdparties.google.contract

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.Credential
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import entrypoint.getInstance
import errorreport.ErrorReport
import reportingdi.ReportingComponent
import com.renretix.logger.businesslogic.report.ReportHandler

object GoogleSignInManager {

    private lateinit var credentialManager: CredentialManager
    private lateinit var reportHandler: ReportHandler

    /**
     * filterByAuthorizedAccounts does not change the first request built here. It only decides, in
     * requestSignIn, whether a NoCredentialException leads to the unfiltered retry.
     */
    suspend fun signIn(
        activity: GoogleSignInActivity,
        serverClientId: String,
        filterByAuthorizedAccounts: Boolean,
        onSuccess: (token: String) -> Unit,
        onError: (error: Exception) -> Unit,
    ) {
        // This is created only on the first call. Later calls keep the manager built from the
        // application context.
        if (!::credentialManager.isInitialized) {
            credentialManager = CredentialManager.create(activity.applicationContext)
        }

        initReportHandler(activity)

        // First we try with the classic sign in button
        val signInWithGoogleOption: GetSignInWithGoogleOption = initSignInGoogleButton(serverClientId)

        val request: GetCredentialRequest = initCredentialRequest(signInWithGoogleOption)

        return requestSignIn(
            context = activity,
            request = request,
            serverClientId = serverClientId,
            filterByAuthorizedAccounts = filterByAuthorizedAccounts,
            onSuccess = onSuccess,
            onError = onError,
        )
    }

    private fun initSignInGoogleButton(serverClientId: String): GetSignInWithGoogleOption = GetSignInWithGoogleOption
        .Builder(serverClientId)
        .build()

    /**
     * To initialize the google credential request using just one option
     */
    private fun initCredentialRequest(option: CredentialOption): GetCredentialRequest = GetCredentialRequest
        .Builder()
        .addCredentialOption(option)
        .build()

    /**
     * credentialManager is not created here, so signIn must run first. Otherwise reading it throws
     * before getCredential, and the catch passes that exception to onError. An exception thrown by
     * onSuccess or onError inside the try is caught the same way.
     */
    suspend fun requestSignIn(
        context: Context,
        request: GetCredentialRequest,
        serverClientId: String,
        filterByAuthorizedAccounts: Boolean,
        onSuccess: (token: String) -> Unit,
        onError: (error: Exception) -> Unit,
    ) {
        initReportHandler(context)

        try {
            // getCredential suspends until a credential is returned or the call fails with an
            // exception that the catch below handles.
            val result: GetCredentialResponse = credentialManager.getCredential(
                context = context,
                request = request,
            )
            // A credential of another type, or one whose token fails to parse, yields null and
            // ends in onError with the message Invalid user.
            extractGoogleIdToken(result.credential)?.let { token: String ->
                onSuccess(token)
            } ?: run {
                onError(Exception("Invalid user"))
            }
        } catch (e: Exception) {
            // Retry without filtering by authorized accounts when no credential was found
            val noCredentialFilterByAuthorizedAccounts: Boolean = e is NoCredentialException && filterByAuthorizedAccounts
            // The recursive call passes false, so the retry happens at most once, and its own
            // failures go to onError.
            if (noCredentialFilterByAuthorizedAccounts) {
                if (!::credentialManager.isInitialized) {
                    credentialManager = CredentialManager.create(context.applicationContext)
                }

                initReportHandler(context)
                // Fails when the server client id is empty
                serverClientId
                    .takeIf { it.isNotEmpty() }
                    ?.let { clientId: String ->
                        GetGoogleIdOption
                            .Builder()
                            // set your server's client ID here
                            .setServerClientId(clientId)
                            .setFilterByAuthorizedAccounts(false)
                            .build()
                            .also { option: GetGoogleIdOption ->
                                GetCredentialRequest
                                    .Builder()
                                    .addCredentialOption(option)
                                    .build()
                                    .also { request: GetCredentialRequest ->
                                        requestSignIn(
                                            context = context,
                                            request = request,
                                            serverClientId = clientId,
                                            filterByAuthorizedAccounts = false,
                                            onSuccess = onSuccess,
                                            onError = onError,
                                        )
                                    }
                            }
                    } ?: kotlin.run {
                    // This exception is thrown from inside the catch block, so it reaches the
                    // caller of requestSignIn instead of onError.
                    throw IllegalArgumentException("serverClientId should not be empty")
                }
            } else {
                // Any other failure goes straight to onError, as does a missing credential when
                // filtering was already off.
                onError(e)
            }
        }
    }

    /**
     * Method for getting google id token from Custom Credential
     */
    fun extractGoogleIdToken(credential: Credential): String? {
        // Stays null unless the credential is a CustomCredential of the Google ID token type and
        // its data parses.
        var googleIdToken: String? = null
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                googleIdToken = GoogleIdTokenCredential
                    .createFrom(credential.data)
                    .idToken
            } catch (e: GoogleIdTokenParsingException) {
                // A parse failure is reported and the method still returns null. reportHandler
                // must already be set by initReportHandler, which requestSignIn does before it
                // calls this method.
                ErrorReport
                    .ErrorReportBuilder()
                    .setTag(IRL)
                    .build(
                        owner = IRL,
                        ownerType = TraceOwnerEnum.USERS,
                        exception = e,
                        function = HANDLE_CREDENTIALS,
                        consequence = LOGIN,
                        errorType = ErrorType.RUNTIME,
                    ).also { report: ErrorReport ->
                        reportHandler.sendReport(report)
                    }
            }
        }
        return googleIdToken
    }

    fun initReportHandler(context: Context) {
        // Only the first context counts; later calls keep the handler obtained from that context's
        // application context through ReportingEntryPoint.
        if (!::reportHandler.isInitialized) {
            reportHandler = context
                .applicationContext
                .getInstance(
                    classOf = ReportingComponent.ReportingEntryPoint::class.java,
                ).reportHandler
        }
    }

    /**
     * Sent as the function name in the parse error report.
     */
    private const val HANDLE_CREDENTIALS = "handleCredentials"

    private const val IRL = "IRL"
    private const val SIGN_OUT = "signOut"
    private const val LOGIN = "Login/Register"
}

/*
 * Runs one of three screens picked from intent extras: email login, email registration, or a final
 * registration step where the email arrives in the intent. init sets the layout and primary button
 * for the chosen mode. initFormValidation combines RxJava text-change streams so the button is
 * enabled only while every shown field validates. Clicks validate the form and then start network
 * chains on the io scheduler, with results handled on the main thread: login followed by an
 * address fetch, or an email check followed by registration. Failures become dialogs, snackbars
 * and tracking events, and successful outcomes end the screen with setResult codes. The
 * subscriptions field is cleared in onPause and rebuilt in onResume.
 */
package com.renretix.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.R
import com.renretix.access.AppInitManager
import com.renretix.activities.BaseActivity
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.components.views.snackbar.SnackbarBuilder
import com.renretix.baseui.utils.ActivityActions
import com.renretix.baseui.utils.InputUtils
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.views.PeyaButton
import com.renretix.checkout.extensions.CheckoutExtension.getCartProductsQuantity
import com.renretix.configuration.ConfigMigration
import com.renretix.di.ext.get
import com.renretix.di.ext.inject
import com.renretix.extensions.hide
import com.renretix.extensions.show
import com.renretix.handlers.AppboyEventHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.LoginRegisterGTMHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.UserState
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.results.ApplicationInitResult
import com.renretix.models.results.LoginUserResult
import com.renretix.presenters.search.model.SearchState
import com.renretix.useraccount.v1.delivery.utils.tracking.EmailValidationGTMHandler
import com.renretix.useraccount.v1.domain.actions.RegisterUser
import com.renretix.useraccount.v1.domain.actions.VerifySuspiciousEmail
import com.renretix.useraccount.v1.domain.model.CannotVerifyEmailException
import com.renretix.useraccount.v1.domain.model.ClassicCredentials
import com.renretix.useraccount.v1.domain.model.User
import com.renretix.useraccount.v1.infrastructure.apiClients.AuthClient
import com.renretix.useraccount.v1.infrastructure.device.service.LoginApi
import com.renretix.usertracking.LoginRegisterWrapper
import com.renretix.utils.Preferences
import com.renretix.utils.WebValidator
import com.renretix.services.core.JSONClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

/**
 * The mode flags are read again from the intent on each call through comesFromEmailValidation, and
 * isNewAccount is cached in init. Everything else that varies is held in the fields below.
 */
@Instrumented
class EmailAuthActivity : BaseActivity() {

    // The views of the two layouts this screen shows (activity_email_auth and the register last
    // step, whose ids are snake_case), looked up in the one that is showing.
    private val collapsingToolbar: CustomPrimaryToolbar get() = findViewById(R.id.collapsingToolbar)
    private val emailInput: TextInputEditText get() = findViewById(R.id.emailInput)
    private val emailInputLayout: TextInputLayout get() = findViewById(R.id.emailInputLayout)
    private val lastNameInput: TextInputEditText get() = findViewById<TextInputEditText>(R.id.lastNameInput) ?: findViewById(R.id.last_name_input)
    private val lastNameInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.lastNameInputLayout) ?: findViewById(R.id.last_name_input_layout)
    private val nameInput: TextInputEditText get() = findViewById<TextInputEditText>(R.id.nameInput) ?: findViewById(R.id.name_input)
    private val nameInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.nameInputLayout) ?: findViewById(R.id.name_input_layout)
    private val newUserBtn: TextView get() = findViewById(R.id.newUserBtn)
    private val passwordInput: TextInputEditText get() = findViewById<TextInputEditText>(R.id.passwordInput) ?: findViewById(R.id.password_input)
    private val passwordInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.passwordInputLayout) ?: findViewById(R.id.password_input_layout)
    /**
     * Has no snake_case fallback, so it resolves only in a layout that declares
     * passwordInputValidFlag; validatePassword touches it on every run.
     */
    private val passwordInputValidFlag: ImageView get() = findViewById(R.id.passwordInputValidFlag)
    private val passwordResetBtn: TextView get() = findViewById<TextView>(R.id.passwordResetBtn) ?: findViewById(R.id.password_reset_btn)
    private val primaryBtn: PeyaButton get() = findViewById<PeyaButton>(R.id.primaryBtn) ?: findViewById(R.id.primary_btn)
    private val scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
    /**
     * The visibility of this view is driven from three places: the TextWatcher in
     * initHiddenPasswordLogic, validatePassword and the click toggle.
     */
    private val seePasswordToggle: ImageView get() = findViewById<ImageView>(R.id.seePasswordToggle) ?: findViewById(R.id.see_password_toggle)

    private val configMigration: ConfigMigration by inject<ConfigMigration>()
    /**
     * Passed to AuthUtils.getCountryId before login and the address fetch. A NoCountryException
     * from that call is caught around each chain.
     */
    var searchState: SearchState = get()
    private val userSessionManager: UserSessionManager by inject<UserSessionManager>()
    private val checkoutStateRepository: CheckoutStateRepository by inject<CheckoutStateRepository>()
    private val currentState: CurrentState by inject<CurrentState>()
    private val loginApi: LoginApi by inject<LoginApi>()
    val registerUser: RegisterUser by inject<RegisterUser>()
    private val reportHandler: ReportHandlerInterface by inject<ReportHandlerInterface>()
    val verify: VerifySuspiciousEmail by inject<VerifySuspiciousEmail>()
    val tracking: EmailValidationGTMHandler by inject<EmailValidationGTMHandler>()

    /**
     * Holds the login, address, registration and recovery chains plus the form-validation stream.
     * clear() in onPause disposes them but keeps the container usable for the resubscription in
     * onResume.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Both lateinit actions are assigned at the end of setup, so no login, recovery or address
     * call may run before onCreate finishes.
     */
    private lateinit var getAddresses: GetAddresses
    private lateinit var loginAction: LoginAction
    /**
     * Starts from the is_from_cart extra and is also forced to true by onLoginSuccess when a cart
     * result exists. onForgotPasswordClick forwards it as is_from_cart.
     */
    private var cameDirectlyFromCart = false
    private var isNewAccount = false
    /**
     * Set only by the checkResetPassword callback. While false, verifyLoginAttempts never opens
     * the help dialog.
     */
    private var showResetPassword = false
    /**
     * Counts only USR_INVALID_CREDENTIALS replies and is never reset within the activity. Any
     * non-zero value stops the email from being prefilled for password recovery.
     */
    private var loginAttempts = 0
    /**
     * Start empty but can become null when read back from the bundle or intent. hasFacebookData
     * treats null and "" alike.
     */
    private var facebookName: String? = EMPTY_STRING
    private var facebookLastName: String? = EMPTY_STRING
    private var facebookToken: String? = EMPTY_STRING
    /**
     * Tracking keys appended by every failed validator run, including runs from the text streams.
     * It is replaced by a fresh list at the start of each click, so a click reports only its own
     * failures.
     */
    private var validationErrors = mutableListOf<String>()

    /**
     * Kept as a field so the click lambdas built in createFacebookUserDialog can dismiss the same
     * instance they belong to.
     */
    private lateinit var facebookUserDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setup so the social-login names and token are in place when initRegistration
        // checks hasFacebookData.
        restoreSavedInstanceState(savedInstanceState)
        setup()
    }

    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // On recreation the saved bundle wins over the intent extras for these three values,
            // and the elapsed-cart check runs at once against the saved time.
            facebookName = savedInstanceState.getString("first_name")
            facebookLastName = savedInstanceState.getString("last_name")
            facebookToken = savedInstanceState.getString("fb_token")
            calendarTimeout =
                savedInstanceState.getSerializable("calendar_timeout") as Calendar
            handleCalendar()
        } else {
            facebookName = intent.getStringExtra("first_name")
            facebookLastName = intent.getStringExtra("last_name")
            facebookToken = intent.getStringExtra("fb_token")
            // A fresh start measures the cart timeout from now.
            calendarTimeout = Calendar.getInstance()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Drops the managed warning dialog so it is not restored with a stale message after
        // recreation.
        removeDialog(ActivityActions.DIALOG_WARNING)
        // The saved timeout point is the moment of saving, and the in-memory value is moved to the
        // same moment.
        val dateProductAdded = Calendar.getInstance()
        outState.putSerializable("calendar_timeout", dateProductAdded)
        calendarTimeout = dateProductAdded
        outState.putString("first_name", facebookName)
        outState.putString("last_name", facebookLastName)
        outState.putString("fb_token", facebookToken)
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reacts only to an intent carrying RESET_PASSWORD_OK, such as the one from
        // getIntentToResetPassword.
        if (intent.getBooleanExtra(RESET_PASSWORD_OK, false)) {
            onPasswordReset()
        }
    }

    override fun onPause() {
        // Disposes the running chains and the form stream while paused; onResume subscribes the
        // form stream again.
        subscriptions.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the button-enabling stream disposed in onPause, then checks whether the cart
        // timeout has passed while the screen was away.
        initFormValidation()
        handleCalendar()
    }

    private fun setup() {
        // init must come first because it calls setContentView, and every view getter used by the
        // later steps looks up views in that layout.
        init()
        initOnClickListeners()
        initFormValidation()
        initHiddenPasswordLogic()
        loginAction = LoginAction(getAuthClient(), loginApi)
        getAddresses = GetAddresses(getAddressClient())
    }

    private fun initHiddenPasswordLogic() {
        seePasswordToggle.setOnClickListener {
            // A null transformation method means the text is currently shown, so the click masks
            // it; any other method means it is masked, so the click reveals it.
            if (passwordInput.transformationMethod == null) {
                hidePassword()
            } else {
                showPassword()
            }
            // Puts the cursor back at the end of the text after the transformation switch.
            passwordInput.setSelection(passwordInput.text!!.length)
        }
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hides the eye toggle whenever the field is empty and shows it once there is
                // text.
                seePasswordToggle.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        // The field starts masked with the closed-eye icon.
        hidePassword()
    }

    private fun showPassword() {
        passwordInput.transformationMethod = null
        seePasswordToggle.setImageResource(R.drawable.eye_visible)
    }

    private fun hidePassword() {
        passwordInput.transformationMethod = PasswordTransformationMethod()
        seePasswordToggle.setImageResource(R.drawable.eye_invisible)
    }

    private fun init() {
        // getIntent sets both is_new_account and from_email_validation to true, so the
        // email-validation check must come first for that intent to reach the last-step layout.
        isNewAccount = intent.getBooleanExtra("is_new_account", false)
        if (comesFromEmailValidation()) {
            initRegistrationForEmailValidation()
        } else if (isNewAccount) {
            initRegistration()
        } else {
            initLogin()
        }
        // Read after the layout is chosen. onLoginSuccess can later override it to true.
        cameDirectlyFromCart = intent.getBooleanExtra("is_from_cart", false)
    }

    private fun initFormValidation() {
        // Re-validates the field on every text change after the first second
        @SuppressLint("CheckResult")
        fun getObservable(
            input: TextInputEditText,
            callback: () -> Boolean
        ): Observable<Boolean> = input.textChangeEvents()
            .skip(1000, TimeUnit.MILLISECONDS)
            .map { callback() }

        // Each validator run inside map also updates the field's error UI and appends to
        // validationErrors, so typing produces error messages as well as the boolean.
        val nameObservable =
            getObservable(nameInput) { validateName() }
        val lastNameObservable =
            getObservable(lastNameInput) { validateLastName() }
        // In email-validation mode there is no email stream, and the when below picks the
        // three-source combination before isNewAccount is looked at, so the null never reaches
        // combineLatest.
        val emailObservable =
            if (comesFromEmailValidation()) null else getObservable(emailInput) { validateEmail() }
        val passwordObservable =
            getObservable(passwordInput) { validatePassword() }

        // combineLatest emits only after every source has emitted once. Because each source skips
        // its first second, the button state first changes only after every involved field has
        // been edited past that window. For example, in login mode, typing an email at 3 s changes
        // nothing until the password is also edited.
        val finalObservable = when {
            comesFromEmailValidation() -> Observable.combineLatest(
                nameObservable,
                lastNameObservable,
                passwordObservable
            ) { x, y, z ->
                x && y && z
            }
            isNewAccount -> Observable.combineLatest(
                nameObservable,
                lastNameObservable,
                emailObservable,
                passwordObservable
            ) { x, y, z, zz ->
                x && y && z && zz
            }
            else -> Observable.combineLatest(
                emailObservable,
                passwordObservable
            ) { x, y ->
                x && y
            }
        }

        // The button reflects the AND of the latest result of each field. Before the first
        // combined emission it keeps whatever enabled state the layout gave it.
        subscriptions.add(finalObservable
            .subscribe { enable -> primaryBtn.isEnabled = enable })
    }

    private fun onLoginClick() {
        KeyboardUtils.closeKeyboard(this)
        cleanValidationErrors()
        // validateLogin short-circuits, so when the email fails the password is not checked, and
        // only the email error is tracked.
        if (validateLogin()) {
            doLogin()
        } else {
            LoginRegisterGTMHandler.getInstance().emailLoginFailed(this, validationErrors)
        }
    }

    private fun cleanValidationErrors() {
        validationErrors = mutableListOf()
    }

    private fun initOnClickListeners() {
        // Each delete icon clears its field, removes the error and the icon, and refocuses the
        // field. The email icon is wired only when the email field is editable.
        nameInput.onRightDrawableClicked {
            nameInputLayout.isErrorEnabled = false
            nameInput.setText(EMPTY_STRING)
            nameInput.hideDeleteButton()
            nameInput.requestFocus()
        }
        lastNameInput.onRightDrawableClicked {
            lastNameInputLayout.isErrorEnabled = false
            lastNameInput.setText(EMPTY_STRING)
            lastNameInput.hideDeleteButton()
            lastNameInput.requestFocus()
        }
        if (!this.comesFromEmailValidation()) {
            emailInput.onRightDrawableClicked {
                emailInputLayout.isErrorEnabled = false
                emailInput.setText(EMPTY_STRING)
                emailInput.hideDeleteButton()
                emailInput.requestFocus()
            }
        }
        // A plain forgot-password click, so the email may be prefilled when there have been no
        // failed attempts.
        passwordResetBtn.setOnClickListener {
            onForgotPasswordClick(false)
        }
        collapsingToolbar.setNavigationClickListener(object :
            CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
            override fun onNavigationIconClick() {
                onBackPressed()
            }
        })
    }

    private fun validateLogin(): Boolean = validateEmail() && validatePassword()

    /**
     * Evaluation stops at the first failing field, so only that field shows and tracks an error on
     * a click.
     */
    private fun validateRegistration(): Boolean =
        validateName() && validateLastName() && validateEmail() && validatePassword()

    private fun validateField(
        fieldType: FieldType,
        inputLayout: TextInputLayout
    ): Boolean {
        // Outcomes: empty text gives the empty error, no icon and the empty tracking key; text
        // that passes the pattern gives the black delete icon and no error; any other text gives
        // the red icon, the invalid error and the invalid key. For example, a NAME that fails
        // isValidNameOrLastname adds "incorrect_name".
        val editText = inputLayout.editText as TextInputEditText
        val inputText = InputUtils.getText(editText)
        return when {
            inputText.isEmpty() -> {
                editText.hideDeleteButton()
                inputLayout.showError(getErrorMessagesFor(fieldType).empty)
                validationErrors.add(getTrackingErrorFor(fieldType).empty)
                false
            }
            // Only reached for non-empty text, because the empty branch is matched first.
            getPatternValidationFor(fieldType, inputText) -> {
                editText.showDeleteButton()
                inputLayout.isErrorEnabled = false
                true
            }
            else -> {
                editText.showDeleteButtonWithError()
                inputLayout.showError(getErrorMessagesFor(fieldType).invalid)
                validationErrors.add(getTrackingErrorFor(fieldType).invalid)
                false
            }
        }
    }

    private fun getPatternValidationFor(
        fieldType: FieldType,
        inputText: String
    ): Boolean = when (fieldType) {
        // Name and last name share one validator.
        FieldType.NAME, FieldType.LAST_NAME -> WebValidator.isValidNameOrLastname(inputText)
        FieldType.EMAIL -> WebValidator.isValidEmail(inputText)
        FieldType.PASSWORD -> WebValidator.isValidPassword(inputText)
    }

    private fun validateName(): Boolean = validateField(FieldType.NAME, nameInputLayout)

    private fun validateLastName(): Boolean = validateField(FieldType.LAST_NAME, lastNameInputLayout)

    private fun validateEmail(): Boolean {
        // In email-validation mode the email comes from the intent, so this always passes without
        // touching the email views.
        if (!this.comesFromEmailValidation() && !validateField(FieldType.EMAIL, emailInputLayout)) {
            return false
        }
        return true
    }

    private fun validatePassword(): Boolean {
        val inputText = InputUtils.getText(passwordInput)
        return when {
            // Empty text hides both the eye toggle and the valid flag, shows the empty error and
            // tracks "password".
            inputText.isEmpty() -> {
                seePasswordToggle.visibility = View.INVISIBLE
                passwordInputValidFlag.visibility = View.INVISIBLE
                passwordInputLayout.showError(getErrorMessagesFor(FieldType.PASSWORD).empty)
                validationErrors.add(getTrackingErrorFor(FieldType.PASSWORD).empty)
                false
            }
            else -> {
                seePasswordToggle.visibility = View.VISIBLE
                // Only registration applies the password pattern. Login accepts any non-empty text
                // and leaves strength checks to the server.
                if (isNewAccount) {
                    // A valid new password shows the check flag. An invalid one hides it, shows
                    // the invalid error and tracks "short_password".
                    if (getPatternValidationFor(FieldType.PASSWORD, inputText)) {
                        passwordInputValidFlag.visibility = View.VISIBLE
                        passwordInputLayout.isErrorEnabled = false
                        true
                    } else {
                        passwordInputValidFlag.visibility = View.INVISIBLE
                        passwordInputLayout.showError(getErrorMessagesFor(FieldType.PASSWORD).invalid)
                        validationErrors.add(getTrackingErrorFor(FieldType.PASSWORD).invalid)
                        false
                    }
                } else {
                    passwordInputLayout.isErrorEnabled = false
                    true
                }
            }
        }
    }

    private fun doLogin() {
        val email = InputUtils.getText(emailInput)
        val password = InputUtils.getText(passwordInput)
        try {
            // getCountryId is evaluated while the chain is being built, so a NoCountryException
            // escapes synchronously into the catch below, before any progress dialog is shown.
            val subscription = loginAction.loginWithEmail(email, password, AuthUtils.getCountryId(searchState))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnError { cancelProgressDialog() }
                .subscribe({ result ->
                    onLoginSuccess(result)
                }, { error ->
                    if (error is HttpException) {
                        // Only HTTP errors are decoded for a server error code. Any other failure
                        // is tracked as "onFail" and shows the generic error dialog.
                        onLoginError(error)
                    } else {
                        LoginRegisterGTMHandler.getInstance()
                            .emailLoginFailed(applicationContext, "onFail")
                        showDialog(ActivityActions.DIALOG_ERROR)
                    }
                })
            subscriptions.add(subscription)
        } catch (noCountryException: NoCountryException) {
            reportHandler.logThrowableHandler(localClassName, noCountryException)
            LoginRegisterGTMHandler.getInstance()
                .emailLoginFailed(applicationContext, noCountryException.toString())
            showDialog(ActivityActions.DIALOG_ERROR)
        }
    }

    private fun getTrackingErrorFor(fieldType: FieldType): ErrorString = when (fieldType) {
        FieldType.NAME -> ErrorString("name", "incorrect_name")
        FieldType.LAST_NAME -> ErrorString("lastname", "incorrect_lastname")
        FieldType.EMAIL -> ErrorString("email", "incorrect_email")
        FieldType.PASSWORD -> ErrorString("password", "short_password")
    }

    private fun getErrorMessagesFor(fieldType: FieldType): ErrorString = when (fieldType) {
        FieldType.NAME -> ErrorString(
            getString(R.string.login_name_empty),
            getString(R.string.login_name_error)
        )
        FieldType.LAST_NAME -> ErrorString(
            getString(R.string.login_lastname_empty),
            getString(R.string.login_lastname_error)
        )
        FieldType.EMAIL -> ErrorString(
            getString(R.string.login_email_empty),
            getString(R.string.login_email_error)
        )
        FieldType.PASSWORD -> ErrorString(
            getString(R.string.login_password_empty),
            getString(R.string.login_password_error)
        )
    }

    private fun onLoginError(error: HttpException) {
        // Parses the error body as a JSON map and reads its "code" entry. The checks below run in
        // order and the first match wins: USR_FACEBOOK, then USR_INVALID_CREDENTIALS, then HTTP
        // 403, then the HTTP status message matched against UserState names.
        val errorCode = Gson().fromJson(error.response()?.errorBody()?.string(), Map::class.java)["code"]

        if (errorCode == "USR_FACEBOOK") {
            showDialog(ActivityActions.DIALOG_FACEBOOK_USER)
            return
        }

        if (errorCode == "USR_INVALID_CREDENTIALS") {
            LoginRegisterGTMHandler.getInstance()
                .emailLoginFailed(applicationContext, "USR_INVALID_CREDENTIALS")
            loginAttempts++
            verifyLoginAttempts()
            return
        }

        if (error.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            // On a 403 the app init flow is run again, and when that flow proceeds, the same email
            // and password are sent again through doLogin.
            invokeAPPInit { doLogin() }
            return
        }

        // Compares error.message(), which is the HTTP status message, with the UserState constant
        // names. A status message that matches none of them is tracked using the numeric status
        // code.
        if (isProblematic(error.message())) {
            handleProblematicUser(error.message())
        } else {
            LoginRegisterGTMHandler.getInstance()
                .emailLoginFailed(applicationContext, error.code().toString())
        }
    }

    private fun verifyLoginAttempts() {
        // Uses an equality test, so with the reset option shown the help dialog opens exactly on
        // the third invalid-credentials reply. Replies one, two and four onward show the snackbar.
        // UserState.ACTIVE goes to the default branch of showDialog(String).
        if (loginAttempts == MAX_LOGIN_INTENT && showResetPassword) {
            showDialog(UserState.ACTIVE.toString())
        } else {
            val error = getString(R.string.login_multiple_input_error)
            // The same text is stored in warningMessage as well as shown in the snackbar.
            warningMessage = error
            showErrorSnackbar(error)
        }
    }

    private fun isProblematic(test: String): Boolean {
        // Returns true when the text exactly equals the name of any UserState constant. Matching
        // is case-sensitive.
        for (fraudulent in UserState.values()) {
            if (fraudulent.name == test) {
                return true
            }
        }
        return false
    }

    private fun handleProblematicUser(problematicUserKey: String) {
        // Every matched state is tracked as blocked, but only USR_CHARGEBACK and USR_TAKEOVER open
        // a dialog. Other matches leave the screen unchanged.
        LoginRegisterGTMHandler.getInstance().blockedUser(this, problematicUserKey)
        if (problematicUserKey == UserState.USR_CHARGEBACK.name || problematicUserKey == UserState.USR_TAKEOVER.name) {
            showDialog(problematicUserKey)
        }
    }

    private fun onLoginSuccess(result: LoginUserResult) {
        val user = result.user
        val accessToken = result.accessToken

        // The access token is asserted non-null here, so a success result without a token throws.
        userSessionManager.login(user, accessToken!!)

        if (Preferences.usesAppboy) {
            AppboyEventHandler.setLoginAppboyParams(result.user, true)
        }
        LoginRegisterGTMHandler.getInstance().emailLoginSuccess(session.userId)

        // An existing cart result marks the session as coming from the cart, which a later
        // password-recovery launch forwards.
        if (checkoutStateRepository.cartResult != null) {
            cameDirectlyFromCart = true
        }

        // Finishing with RESULT_OK is left to the address fetch, so login completes only after
        // that call returns.
        getUserLocations()
    }

    private fun getUserLocations() {
        try {
            val subscription =
                getAddresses.forUser(AuthUtils.getCountryId(searchState))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .doFinally { cancelProgressDialog() }
                    .subscribe(
                        { result ->
                            if (!result.address.isNullOrEmpty()) {
                                if (Preferences.usesAppboy) {
                                    AppboyEventHandler.appUserDeliveryAddress(result.address)
                                }
                                locationDataRepository.setMyLocations(result.address!!)
                            }
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        },
                        {
                            // An address failure keeps the user on this screen with the error
                            // dialog, although the session was already logged in by
                            // onLoginSuccess.
                            showDialog(ActivityActions.DIALOG_ERROR)
                        }
                    )
            subscriptions.add(subscription)
        } catch (noCountryException: NoCountryException) {
            reportHandler.logThrowableHandler(localClassName, noCountryException)
            showDialog(ActivityActions.DIALOG_ERROR)
        }
    }

    private fun onRegisterClick() {
        KeyboardUtils.closeKeyboard(this)
        cleanValidationErrors()
        if (validateRegistration()) {
            // In email-validation mode the email came from the intent, so the suspicious-email
            // check is skipped and registration starts directly.
            if (this.comesFromEmailValidation()) {
                register()
            } else {
                verifySuspiciousEmail()
            }
        } else {
            LoginRegisterGTMHandler.getInstance().registrationFailed(validationErrors)
        }
    }

    private fun onRegisterError(error: Throwable, be: ConnectionError?) {
        if (error is HttpException) {
            // HTTP failures are sorted by the server error category. Any other failure shows the
            // generic error.
            processNetworkError(be)
        } else {
            LoginRegisterGTMHandler.getInstance()
                .emailLoginFailed(applicationContext, "onFail")
            showDialog(ActivityActions.DIALOG_ERROR)
        }
    }

    /**
     * Adapts onRegisterError to the three-argument callback registerUser expects and ignores the
     * Boolean.
     */
    private fun getErrorHandler(): (Throwable, ConnectionError?, Boolean) -> Unit = { error, be, _ ->
        onRegisterError(error, be)
    }

    private fun onRegisterSuccess(user: User) {
        LoginRegisterGTMHandler.getInstance().registrationComplete(user.id, REGISTRATION_TYPE_EMAIL)
        if (Preferences.usesAppboy) {
            AppboyEventHandler.setRegisterAppboyUser(this, user.id.toString())
        }
        reportHandler.setUserId(user.id.toString())
        reportHandler.setUserEmail(user.email)
        // The reported user name is the first and last name joined by one space.
        reportHandler.setUserName("${user.name} ${user.lastName}")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        // In email-validation mode, back always returns RESULT_CANCELED to the caller instead of
        // the default back handling.
        if (this.comesFromEmailValidation()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun register() {
        val user = com.renretix.useraccount.v1.domain.model.User(
            InputUtils.getText(nameInput),
            InputUtils.getText(lastNameInput)
        )
        val credentials = ClassicCredentials(
            getEmail(),
            InputUtils.getText(passwordInput)
        )
        // The handler from getErrorHandler is handed to registerUser, and this subscribe supplies
        // only a success consumer. The email-validation flag is passed through as the third
        // argument.
        val subscription = registerUser(
            user,
            credentials,
            this.comesFromEmailValidation(),
            getErrorHandler()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doFinally { cancelProgressDialog() }
            .subscribe { result -> onRegisterSuccess(result) }
        subscriptions.add(subscription)
    }

    private fun verifySuspiciousEmail() {
        // Success registers directly. CannotVerifyEmailException asks the user to confirm the
        // email first. Any other error is tracked as "onFail" and shows the not-possible warning.
        val subscription = verify(getEmail())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doFinally { cancelProgressDialog() }
            .subscribe({
                register()
            }, { error ->
                if (error is CannotVerifyEmailException) {
                    showEmailConfirmationDialog()
                } else {
                    LoginRegisterGTMHandler.getInstance().registrationFailed("onFail")
                    showWarningDialog(R.string.signup_msg_not_posible)
                }
            })
        subscriptions.add(subscription)
    }

    private fun processNetworkError(be: ConnectionError?) {
        // An already-registered email leads to handleExistingUser. Otherwise the first server
        // message is tracked; when be or its messages is null, the safe-call chain yields the text
        // "null".
        if (be?.errorCategory == "USR_EXISTING_EMAIL") {
            LoginRegisterGTMHandler.getInstance().
            registrationFailed("USR_EXISTING_EMAIL")
            handleExistingUser()
        } else {
            LoginRegisterGTMHandler.getInstance().registrationFailed(be?.messages?.get(0).toString())
            showWarningDialog(R.string.signup_msg_not_posible)
        }
    }

    // Leaves the screen when the cart has been kept longer than the timeout
    private fun handleCalendar() {
        // 25 minutes converts to 1,500,000 ms. For example, a timeout point 26 minutes old with
        // two products in the cart triggers back navigation. With an empty cart, or under 25
        // minutes, the timeout point is reset to now, so the period is measured from the last
        // check.
        val checkedCalendar = Calendar.getInstance()
        val milisecondsInTimeout: Long =
            TimeUnit.MILLISECONDS.convert(25L, TimeUnit.MINUTES)
        val difference = checkedCalendar.time.time - calendarTimeout.time.time
        if (difference >= milisecondsInTimeout &&
            checkoutStateRepository.getCartProductsQuantity() > 0
        ) {
            onBackPressed()
        } else {
            calendarTimeout = Calendar.getInstance()
        }
    }

    /**
     * Reads the extra on every call, so the mode cannot change during the activity's life.
     */
    private fun comesFromEmailValidation(): Boolean =
        intent.getBooleanExtra(FROM_EMAIL_VALIDATION, false)

    private fun setToolbarText(text: String) {
        collapsingToolbar.title = text
    }

    private fun showErrorSnackbar(error: String) {
        // Uses scrollView as the anchor, so it needs a layout that contains that id.
        SnackbarBuilder(scrollView, R.color.error, fontsUtil.regular).show(error)
    }

    private fun showWarningDialog(textId: Int) {
        // The text is stored in warningMessage before the managed DIALOG_WARNING dialog is
        // requested.
        warningMessage = getString(textId)
        showDialog(ActivityActions.DIALOG_WARNING)
    }

    override fun onCreateDialog(id: Int): Dialog {
        // Only DIALOG_FACEBOOK_USER is built here. Other ids go to the base class.
        if (id == ActivityActions.DIALOG_FACEBOOK_USER) {
            return createFacebookUserDialog()
        }
        return super.onCreateDialog(id)
    }

    // Treats a touch on the right compound drawable as a click on it
    @SuppressLint("ClickableViewAccessibility")
    fun TextInputEditText.onRightDrawableClicked(onClicked: (view: TextInputEditText) -> Unit) {
        // totalPaddingRight includes the width of the right drawable, so the hit zone runs from
        // the drawable's left edge to the view's right edge. Every event in that zone is consumed,
        // which keeps the touch from moving the cursor, and the callback fires only on ACTION_UP.
        // Touches elsewhere return false and reach the field as usual.
        this.setOnTouchListener { v, event ->
            var hasConsumed = false
            if (v is TextInputEditText) {
                if (event.x >= v.width - v.totalPaddingRight) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        onClicked(this)
                    }
                    hasConsumed = true
                }
            }
            hasConsumed
        }
    }

    /**
     * Clears all four compound drawables. After that the right-edge hit zone shrinks to the plain
     * right padding.
     */
    private fun TextInputEditText.hideDeleteButton() = setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        null,
        null
    )

    /**
     * The black icon marks a valid field and the red icon below marks an invalid one; both sit in
     * the right slot only.
     */
    private fun TextInputEditText.showDeleteButton() = setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ContextCompat.getDrawable(this@EmailAuthActivity, R.drawable.black_x_icon),
        null
    )

    private fun TextInputEditText.showDeleteButtonWithError() =
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@EmailAuthActivity, R.drawable.red_x_icon),
            null
        )

    private fun TextInputLayout.showError(errorMsg: String) {
        // Adds 18 px of top padding to the Material error text view when one is present, then sets
        // the message.
        findViewById<TextView>(R.id.textinput_error)?.setPadding(0, 18, 0, 0)
        error = errorMsg
    }

    private fun showDialog(state: String) {
        // A new unmanaged dialog is built on every call. By default, its first button dismisses it
        // and its second button opens password recovery with the email prefill allowed.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.modal_login_access_help)
        dialog.setCanceledOnTouchOutside(true)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title_dialog)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message_dialog)
        val primaryButton = dialog.findViewById<PeyaButton>(R.id.btnFixIt)
        primaryButton.setOnClickListener { dialog.dismiss() }
        val secondaryButton = dialog.findViewById<PeyaButton>(R.id.btnChangePassword)
        secondaryButton.setOnClickListener { onForgotPasswordClick(false) }
        tvTitle.text = getString(R.string.suspicious_activity)
        when {
            // For a takeover, recovery is opened as problematic, so the email is never prefilled.
            state == UserState.USR_TAKEOVER.name -> {
                primaryButton.text = getString(R.string.dialog_cancel)
                tvMessage.text = getString(R.string.security_reset_password)
                secondaryButton.text = getString(R.string.my_account_change_password)
                secondaryButton.setOnClickListener { onForgotPasswordClick(true) }
            }
            // For a chargeback, only one button remains, and it dismisses the dialog and leaves
            // through onBackPressed.
            state == UserState.USR_CHARGEBACK.name -> {
                primaryButton.visibility = View.GONE
                secondaryButton.setText(R.string.no_restaurants_view_button_text_for_channels)
                tvMessage.text = getString(R.string.blocked_account)
                secondaryButton.setOnClickListener {
                    dialog.dismiss()
                    onBackPressed()
                }
            }
            else -> {
                tvTitle.text = getString(R.string.modal_login_help_title)
                tvMessage.text = getString(R.string.want_change_password)
            }
        }
        dialog.show()
    }

    private fun createFacebookUserDialog(): Dialog {
        // Reached only through onCreateDialog. Activity's managed dialogs cache the instance, so
        // this runs once per id until the dialog is removed.
        facebookUserDialog = Dialog(this)
        facebookUserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        facebookUserDialog.setCanceledOnTouchOutside(true)
        facebookUserDialog.setContentView(R.layout.dialog_login_no_password_asigned)
        val buttonCreateNewPassword =
            facebookUserDialog.findViewById<View>(R.id.buttonCreateNewPassword)
        buttonCreateNewPassword.setOnClickListener {
            facebookUserDialog.dismiss()
            // Sends a recovery request for the typed email.
            doPasswordRecovery()
        }

        val buttonEnterWithFacebook =
            facebookUserDialog.findViewById<View>(R.id.buttonEnterWithFacebook)
        buttonEnterWithFacebook.setOnClickListener {
            facebookUserDialog.dismiss()
            // Returns RESULT_ON_NEW_FACEBOOK_INTENT with an empty intent to the caller.
            setResult(ActivityActions.RESULT_ON_NEW_FACEBOOK_INTENT, Intent())
            finish()
        }
        val buttonCancelarLoginOptions =
            facebookUserDialog.findViewById<View>(R.id.buttonCancelarLoginOptions)
        buttonCancelarLoginOptions.setOnClickListener {
            facebookUserDialog.dismiss()
        }
        return facebookUserDialog
    }

    private fun onPasswordReset() {
        // Reads the activity's current intent. It is called from initLogin, initRegistration and
        // onNewIntent, and shows the green snackbar only when RESET_PASSWORD_OK is set.
        if (intent.getBooleanExtra(RESET_PASSWORD_OK, false)) {
            SnackbarBuilder(scrollView, R.color.green_discount_oval_color, fontsUtil.regular).show(
                getString(R.string.change_password_message)
            )
        }
    }

    private fun showEmailConfirmationDialog() {
        // Fills the typed email into the dialog_verify_email_message format string.
        val message =
            String.format(getString(R.string.dialog_verify_email_message), InputUtils.getText(emailInput))
        val customDialogButtons = ArrayList<CustomDialogButton>()
        customDialogButtons.add(
            CustomDialogButton(getString(R.string.dialog_verify_email_no)) {
                // "No" marks the email field as wrong without text and reopens the keyboard so it
                // can be edited. "Yes" registers with the email unchanged.
                emailInput.showDeleteButtonWithError()
                emailInputLayout.showError(EMPTY_STRING)
                emailInput.requestFocus()
                KeyboardUtils.openKeyboard(applicationContext)
            })
        customDialogButtons.add(
            CustomDialogButton(getString(R.string.dialog_verify_email_yes)) {
                register()
            })
        CustomDialogFragment.newInstance(
            CustomDialogConfiguration()
                .setTitle(getString(R.string.confirm_email_title))
                .setMessage(message)
                .setButtons(customDialogButtons)
                .setOrientation(CustomDialogButtonOrientation.HORIZONTAL)
        ).show(supportFragmentManager, CustomDialogFragment::class.java.name)
    }

    private fun handleExistingUser() {
        if (this.comesFromEmailValidation()) {
            // In email-validation mode the screen finishes with result code -2 instead of showing
            // the existing-user dialog.
            setResult(-2)
            finish()
        } else {
            showExistingUserDialog()
        }
    }

    private fun showExistingUserDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.modal_register_access_help)
        dialog.setCanceledOnTouchOutside(true)

        val registerButton = dialog.findViewById<PeyaButton>(R.id.btn_primary_dialog)
        // The primary button keeps the user here to correct the email. The secondary button
        // returns RESULT_REQUEST_LOGIN with the typed email in the "email" extra.
        registerButton.setOnClickListener {
            emailInput.showDeleteButtonWithError()
            emailInputLayout.showError(EMPTY_STRING)
            emailInput.requestFocus()
            KeyboardUtils.openKeyboard(applicationContext)
            dialog.dismiss()
        }
        val loginButton = dialog.findViewById<PeyaButton>(R.id.btn_secondary_dialog)
        loginButton.setOnClickListener {
            LoginRegisterWrapper().trackGoToLoginModal()
            dialog.dismiss()
            val intent = Intent()
            intent.putExtra("email", InputUtils.getText(emailInput))
            setResult(ActivityActions.RESULT_REQUEST_LOGIN, intent)
            finish()
        }
        dialog.show()
    }

    private fun getEmail(): String {
        return if (comesFromEmailValidation()) {
            // Asserted non-null. getIntent always puts "email" together with the email-validation
            // flag.
            intent.getStringExtra("email")!!
        } else {
            InputUtils.getText(emailInput)
        }
    }

    private fun checkResetPassword() {
        // The button is only ever made visible here, never hidden. The same result also decides
        // whether verifyLoginAttempts may open the help dialog.
        configMigration.hideResetPasswordOption { hasToHide ->
            showResetPassword = !hasToHide
            if (showResetPassword) {
                passwordResetBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun initLogin() {
        // Login hides both name fields, so only email and password are validated and combined.
        setContentView(R.layout.activity_email_auth)
        val title = getString(R.string.login_by_email_button_text)
        setToolbarText(title)
        nameInputLayout.visibility = View.GONE
        lastNameInputLayout.visibility = View.GONE
        passwordInputLayout.isHelperTextEnabled = false
        primaryBtn.text = getString(R.string.login_by_email_button_text)
        primaryBtn.setOnClickListener { onLoginClick() }
        // When currentState.fwfRemoveRegister is set, the new-user entry is hidden. Otherwise it
        // returns RESULT_REQUEST_REGISTER to the caller.
        if (currentState.fwfRemoveRegister) {
            newUserBtn.hide()
        } else {
            newUserBtn.show()
            newUserBtn.setOnClickListener {
                setResult(ActivityActions.RESULT_REQUEST_REGISTER, Intent())
                finish()
            }
        }
        checkResetPassword()
        tracking.screenOpened("LoginByEmail")
        onPasswordReset()
    }

    private fun initRegistrationForEmailValidation() {
        // This layout's views are reached through the snake_case fallbacks of the view getters. No
        // toolbar title is set in this mode.
        setContentView(R.layout.activity_register_last_step)
        primaryBtn.text = getString(R.string.signup_apply_button)
        primaryBtn.setOnClickListener { onRegisterClick() }
        tracking.screenOpened("SignUpForm")
    }

    private fun initRegistration() {
        setContentView(R.layout.activity_email_auth)
        val title = getString(R.string.signup_title)
        setToolbarText(title)
        passwordResetBtn.visibility = View.GONE
        newUserBtn.visibility = View.GONE
        primaryBtn.text = getString(R.string.signup_apply_button)
        primaryBtn.setOnClickListener { onRegisterClick() }
        // When all three social-login values are present, the names are prefilled and locked, and
        // focus moves to the email field.
        if (hasFacebookData()) {
            nameInput.setText(facebookName)
            nameInputLayout.isEnabled = false
            lastNameInput.setText(facebookLastName)
            lastNameInputLayout.isEnabled = false
            emailInput.requestFocus()
        }
        onPasswordReset()
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so any missing value turns the prefill off.
     */
    private fun hasFacebookData(): Boolean =
        !TextUtils.isEmpty(facebookName) &&
            !TextUtils.isEmpty(facebookLastName) &&
            !TextUtils.isEmpty(facebookToken)

    fun invokeAPPInit(callback: () -> Unit) {
        // Only two callbacks act: onError shows the error dialog, and proceedToShopList runs the
        // given callback. The other three do nothing.
        repository.execute(session, object : AppInitManager.Callback {
            override fun onError() {
                showErrorDialog()
            }

            override fun proceedToShopList() {
                callback()
            }

            override fun execute(executable: () -> Unit) {
            }

            override fun onAppInitSuccess(result: ApplicationInitResult) {
            }

            override fun showExpiredDataDialog() {
            }
        })
    }

    private fun onForgotPasswordClick(isProblematic: Boolean) {
        val intent = Intent(this, PasswordRecoveryActivity::class.java)
        intent.putExtra("is_from_cart", cameDirectlyFromCart)
        // The typed email is passed as is_from_login only before any invalid-credentials reply and
        // outside the problematic-user dialog.
        if (loginAttempts == 0 && !isProblematic) {
            intent.putExtra("is_from_login", emailInput.text.toString())
        }
        startActivityForResult(intent, ActivityActions.GO_TO_RECOVERY_PASSWORD)
    }

    private fun getAuthClient(): AuthClient = JSONClient.getRetrofit("https://mobile-api.service.example/mobile/v2/").create(AuthClient::class.java)
    private fun getAddressClient(): AddressClient = JSONClient.getRetrofit("https://mobile-api.service.example/mobile/v2/").create(AddressClient::class.java)

    private fun doPasswordRecovery() {
        val email = InputUtils.getText(emailInput)
        // The progress dialog is closed by doFinally in every case. HTTP failures show the
        // server-error warning and other failures show the generic error dialog.
        val subscription = loginAction.recoverPassword(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doFinally { cancelProgressDialog() }
            .subscribe({ _ ->
                cancelProgressDialog()
                showWarningDialog(R.string.login_check_email_for_password)
            }, { throwable ->
                if (throwable is HttpException) {
                    showWarningDialog(R.string.service_error_500)
                } else {
                    showDialog(ActivityActions.DIALOG_ERROR)
                }
            })
        subscriptions.add(subscription)
    }

    /**
     * Pairs the empty-field and invalid-field variants of one field. It is used both for
     * user-facing messages and for tracking keys.
     */
    private class ErrorString(val empty: String, val invalid: String)

    companion object {

        private const val RESET_PASSWORD_OK = "resetPasswordOk"

        /**
         * Compared with == in verifyLoginAttempts, so it selects exactly the third
         * invalid-credentials reply.
         */
        private const val MAX_LOGIN_INTENT = 3
        private const val REGISTRATION_TYPE_EMAIL = "email"
        private const val EMPTY_STRING = ""
        private const val REGISTER = "Register"
        private const val FROM_EMAIL_VALIDATION = "from_email_validation"

        /**
         * Builds the email-validation launch. Both mode flags are true, and init lets the
         * email-validation flag win. The "email" extra is required by getEmail.
         */
        fun getIntent(activity: Activity, email: String): Intent {
            val intent = Intent(activity, EmailAuthActivity::class.java)
            intent.putExtra("is_new_account", true)
            intent.putExtra("register_page", REGISTER)
            intent.putExtra("email", email)
            intent.putExtra(FROM_EMAIL_VALIDATION, true)
            return intent
        }

        /**
         * Opens in login mode with RESET_PASSWORD_OK so the password-changed snackbar appears.
         * CLEAR_TOP removes the activities above an existing instance in the task.
         */
        fun getIntentToResetPassword(activity: Activity): Intent {
            val intent = Intent(activity, EmailAuthActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("is_new_account", false)
            intent.putExtra(RESET_PASSWORD_OK, true)
            return intent
        }

        /**
         * Each `when` over this enum (pattern check, tracking keys and messages) is used as an
         * expression and must be exhaustive, so a new constant has to be handled in all three.
         */
        enum class FieldType {
            NAME,
            LAST_NAME,
            EMAIL,
            PASSWORD
        }
    }
}

package com.renretix.irl.domain.services.repositories.landing.configuration.network

import buttons.LoginButtonsConfiguration
import buttons.ProviderButton
import com.renretix.authentication_management.services.login_methods.useCase.LoginMethodsUseCase
import com.renretix.authentication_management.services.providers.models.LoginProvider
import repositories.ButtonsRepository
import loginmethods.LoginMethod
import loginmethods.LoginMethodsResult
import outcome.LocationOutcome

/**
 * Network implementation of [ButtonsRepository].
 *
 * Resolves the login provider button configuration from the network call provided by
 * [getLoginMethodsUseCase], falling back to a default button configuration when the call
 * fails or yields no configuration.
 */
class NetworkButtonsConfigurationRepository(
    private val getLoginMethodsUseCase: LoginMethodsUseCase,
) : ButtonsRepository {

    override suspend fun getConfig(): LoginButtonsConfiguration = try {
        val loginMethodsResult = getLoginMethodsUseCase.fetchLoginMethods()
        val config = if (loginMethodsResult is LocationOutcome.OutcomeSuccess) {
            buildConfig(loginMethodsResult.value)
        } else {
            defaultConfig()
        }
        // A null result from the success branch also falls back, so callers never receive null.
        config ?: defaultConfig()
    } catch (e: Exception) {
            defaultConfig()
    }

    fun buildConfig(loginMethods: LoginMethodsResult) =
        LoginButtonsConfiguration(
            primary = mapToProviderButtons(loginMethods.primaryMethods.sortedBy { it.order }),
            secondary = mapToProviderButtons(loginMethods.secondaryMethods.sortedBy { it.order }),
        )

    /**
     * Maps a list of [LoginMethod] to a list of [ProviderButton],
     * using each method's [LoginMethod.order] as the button order.
     *
     * The name of [LoginMethod] is uppercase and mapped to a [LoginProvider] value to build [ProviderButton].
     */
    fun mapToProviderButtons(loginMethodButtons: List<LoginMethod>) =
        ArrayList<ProviderButton>().apply {
            loginMethodButtons.forEach { loginMethod ->
                val alias = loginMethod.name.uppercase()
                // Names are matched case-insensitively against the enum; unknown names are
                // dropped, so e.g. "google" maps to GOOGLE while "apple" disappears if no such
                // value exists.
                val loginProvider = LoginProvider.values().firstOrNull { it.name == alias }
                loginProvider?.let {
                    // The incoming order is kept as given, so after dropping entries the orders
                    // may have gaps, e.g. 0, 2.
                    this.add(ProviderButton(loginMethod.order, it))
                }
            }
        }

    /**
     * Orders start at 0 within each list, matching the position of each button.
     */
    fun defaultConfig(): LoginButtonsConfiguration = LoginButtonsConfiguration(
        primary = listOf(ProviderButton(0, LoginProvider.GOOGLE), ProviderButton(1, LoginProvider.FACEBOOK)),
        secondary = listOf(ProviderButton(0, LoginProvider.PHONE), ProviderButton(1, LoginProvider.OTP)),
    )
}

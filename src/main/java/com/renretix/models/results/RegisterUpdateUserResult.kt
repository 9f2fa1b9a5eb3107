package com.renretix.models.results

/**
 * Server answer to registering or updating the user; callers only check that the call succeeded.
 */
class RegisterUpdateUserResult : WSResult()

package com.renretix.models.results

/**
 * Server answer to an e-mail check; callers only look at whether the call succeeded.
 */
class VerifyEmailResult : WSResult()

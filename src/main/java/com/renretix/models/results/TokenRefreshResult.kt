package com.renretix.models.results

/**
 * Server answer to the app token request; callers only check that the call succeeded.
 */
class TokenRefreshResult : WSResult()

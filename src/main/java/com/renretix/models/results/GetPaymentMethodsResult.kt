package com.renretix.models.results

/**
 * Server answer of the Plus payment methods call; callers only look at whether it succeeded.
 */
class GetPaymentMethodsResult : WSResult()

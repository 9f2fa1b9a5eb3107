package com.renretix.models.results

/**
 * Server answer of the order-by-id call; callers only look at whether it succeeded.
 */
class GetOrderByIDResult : WSResult()

package com.renretix.groceries_basket.services.dtos

/**
 * A line of the price summary of the basket response (Gson fills it); nothing reads its fields yet, so it holds none.
 */
class SummaryLineDTO

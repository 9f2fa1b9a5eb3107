package com.renretix.groceries_basket.services.dtos

/**
 * The small-order fee block of the basket response (Gson fills it); nothing reads its fields yet, so it holds none.
 */
class SmallOrderFeeDTO

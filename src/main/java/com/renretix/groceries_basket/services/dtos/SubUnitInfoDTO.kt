package com.renretix.groceries_basket.services.dtos

/**
 * How an item's quantity is shown in sub-units ("displayAs") of the basket response (Gson fills it); nothing reads its fields yet, so it holds none.
 */
class SubUnitInfoDTO

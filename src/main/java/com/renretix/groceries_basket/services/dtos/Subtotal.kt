package com.renretix.groceries_basket.services.dtos

/**
 * The footer's subtotal block of the basket response (Gson fills it); nothing reads its fields yet, so it holds none.
 */
class Subtotal

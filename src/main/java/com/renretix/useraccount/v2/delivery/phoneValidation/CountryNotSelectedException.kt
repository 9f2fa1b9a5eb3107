package com.renretix.useraccount.v2.delivery.phoneValidation

/** No country is selected for the phone number. */
class CountryNotSelectedException : Exception()

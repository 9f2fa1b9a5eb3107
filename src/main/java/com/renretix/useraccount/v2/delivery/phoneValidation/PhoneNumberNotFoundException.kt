package com.renretix.useraccount.v2.delivery.phoneValidation

/** No phone number was entered or handed to the code screen. */
class PhoneNumberNotFoundException : Exception()

package com.renretix.authentication_management.services.commons.methods_2fa

import com.google.gson.Gson
import com.renretix.authentication_management.services.commons.otp.OtpLoginResponse

/** The session a SUCCESS_LOGIN reply carries in its data. */
fun Response2FA.toOtpLoginResponse(): OtpLoginResponse = Gson().fromJson(data, OtpLoginResponse::class.java)

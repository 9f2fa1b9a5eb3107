package com.renretix.authentication_management.models

/** Error codes the OTP endpoints put in an error body's "code". */
enum class OtpTypeError {
    INVALID_OTP_CODE,
    QUOTA_EXCEEDED,
}

/*
 * Lists two constants naming kinds of required parameters, with no fields.
 */
package com.renretix.searchx_web.businesslogic.usecases

enum class RequiredParamsType { MULTI_VERTICAL, FIND_DETAIL }

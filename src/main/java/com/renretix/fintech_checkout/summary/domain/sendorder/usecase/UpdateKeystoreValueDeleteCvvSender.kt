/*
 * Builds a deep link with host fintech_challenges and path delete_cvv, then sends it through the
 * owner's repository, expecting a Unit response.
 */
package com.renretix.fintech_checkout.summary.domain.sendorder.usecase

import com.renretix.baseui.utils.DeepLinkBuilder

/**
 * Builds the "delete_cvv" deep link and sends it through the repository.
 */
class UpdateKeystoreValueDeleteCvvSender(val instrumentId: String?, val errorCode: String?, private val owner: UpdateKeystoreValue) {

    suspend operator fun invoke() {
        DeepLinkBuilder().apply {
            setHost("fintech_challenges")
            setPath("delete_cvv")

            // Each parameter is added only when its value is non-null, so a null value leaves that
            // key out of the link.
            instrumentId?.let { addParam("instrumentId", instrumentId) }
            errorCode?.let { addParam("errorCode", errorCode) }
        }.build(true).run {
            owner.repository.send(this, Unit::class.java)
        }
    }
}

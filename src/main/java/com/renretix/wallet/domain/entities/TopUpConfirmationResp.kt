/*
 * Declares TopUpConfirmationResp as a class with no state or members.
 */
package com.renretix.wallet.domain.entities

class TopUpConfirmationResp

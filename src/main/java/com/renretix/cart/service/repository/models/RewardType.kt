/*
 * Lists the two kinds of reward: cashback and reimbursement.
 */
package com.renretix.cart.service.repository.models

enum class RewardType { CASHBACK, REIMBURSEMENT }

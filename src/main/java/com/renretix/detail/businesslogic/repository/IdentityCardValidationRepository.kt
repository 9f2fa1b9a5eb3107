package com.renretix.detail.businesslogic.repository

import com.renretix.detail.businesslogic.repository.impl.IdentityCardValidationRepositoryImp
import com.renretix.detail.services.dto.result.IdentityCardItemsValidationResult

interface IdentityCardValidationRepository {

    /**
     * Verifica se o usuário já validou sua identidade e se o mesmo é maior de idade
     */
    fun isIdentityCardValidatedAndIsOfAge(): Boolean

    /**
     * Verifica com o back se algum dos itens do carrinho requer validação de identidade.
     * O resultado é passado para [onAction]; se a identidade já foi validada e o usuário é maior de idade,
     * o serviço não é chamado novamente.
     */
    fun needShowIdentityCardValidation(
        onAction: (Pair<IdentityCardValidationRepositoryImp.ValidationActions, IdentityCardItemsValidationResult?>) -> Unit
    )

    /**
     * Informa se a validação de identidade ja foi efetuada e se o usuario é maior de idade
     * @param value informa se o usuario é maior de idade
     */
    fun setIsOfAge(value: Boolean)
}

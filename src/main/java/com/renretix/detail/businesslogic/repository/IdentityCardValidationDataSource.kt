package com.renretix.detail.businesslogic.repository

/**
 * Um simples helper para guardar o estado da validação de idade da pessoa
 */
class IdentityCardValidationDataSource() {

    private var validated = false
    private var ofAge = false

    /**
     * Informa se o usuário já validou seu documento de identidade
     */
    val isIdentityCardValidated: Boolean
        get() = validated

    /**
     * Informa se o usuário é maior de idade
     */
    val isOfAge: Boolean
        get() = ofAge

    /**
     * Marca se a validação de identidade já aconteceu e se o usuário é maior de idade
     */
    fun setIsOfAge(value: Boolean) {
        validated = true
        ofAge = value
    }
}

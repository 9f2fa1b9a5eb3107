/*
 * Strategy contract for validating a company number and supplying its error string resources.
 */
package com.renretix.utils.documentvalidate;

public interface DocumentValidateStrategyInterface {

    boolean validate(String companyNumber);

    int getErrorValidationCompanyNumber();

    int getErrorValidationCompanyNumberEmpty();

}

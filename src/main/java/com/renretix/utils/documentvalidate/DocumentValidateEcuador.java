/*
 * Checks whether a 13-character Ecuadorian taxpayer number passes its digit-range and check-digit
 * rules. validate only accepts a non-empty, 13-character input. validateRut then branches on the
 * third digit: below 6 goes to the natural-person check; otherwise validateRutDocument picks the
 * legal check for 9 and the public check for anything else. Each branch pairs range tests on
 * leading and trailing digits with a weighted sum from calculateModule, judged by
 * validateModuleRut.
 */
package com.renretix.utils.documentvalidate;

import com.renretix.R;
import com.renretix.models.utils.StringUtils;

public class DocumentValidateEcuador implements DocumentValidateStrategyInterface {

    private final int RUT_LENGTH = 13;
    private final int RUT_LIMIT_SUP_THREE_POSITION = 6;
    private final int DOCUMENT_MODULE = 10;
    private final int RUT_MODULE = 11;
    private final int RUT_NATURAL_LIMIT_SUP_TWO_POSITION = 22;
    private final int RUT_NATURAL_LIMIT_INF_TWO_POSITION = 01;
    private final int DEFAULT_RANGE = 9;
    private final int PUBLIC_RANGE = 8;
    private final int LEGAL_RUT = 9;
    private final int CUT_INF_INDEX = 10;
    private final int CUT_SUP_INDEX = 13;
    private final int LIMIT_SUP = 0;
    private final int CUT_INF_INDEX_PUBLIC_RUT = 9;
    private final int CUT_SUP_INDEX_PUBLIC_RUT = 13;
    private final int DOC_MODULE = 30;

    /**
     * Weight tables read from the first digit onward, so each must hold at least as many entries
     * as the range passed with it (9, 8 and 9).
     */
    private int[] documentCoefficient = new int[]{2, 1, 2, 1, 2, 1, 2, 1, 2};
    private int[] documentCoefficientPublic = new int[]{3, 2, 7, 6, 5, 4, 3, 2};
    private int[] documentCoefficientLegal = new int[]{4, 3, 2, 7, 6, 5, 4, 3, 2};

    /**
     * Sums weight times digit over positions 1..range. With flag set, a product of 10 or more has
     * 9 subtracted first, e.g. 2*7=14 counts as 5.
     */
    private int calculateModule(String rut, int coefficient[], int range, boolean flag) {
        int TempCoefficient;
        int Result = 0;
        for (int i = 1; i <= range; i++) {
            TempCoefficient = coefficient[i - 1];
            int pos = TempCoefficient * getIntWithIndex(rut, i);

            if (flag)
                pos = validateDigitResult(pos);

            Result += pos;
        }
        return Result;
    }

    /**
     * Positions are 1-based. A non-digit character throws NumberFormatException, which validate
     * turns into false.
     */
    private int getIntWithIndex(String number, int pos) {
        return Integer.parseInt(Character.toString(number.charAt(pos - 1)));
    }

    private int getIntWithRange(String number, int ini, int end) {
        return Integer.parseInt(number.substring(ini, end));
    }

    private boolean validateLegalRut(String rut) {
        return validateNumberForParameters(rut, CUT_INF_INDEX, CUT_SUP_INDEX, LIMIT_SUP) && validateModuleRut(rut, documentCoefficientLegal, RUT_MODULE, LEGAL_RUT, CUT_INF_INDEX, false);
    }

    private boolean validateModuleDocumentCitizen(String rut, int coefficient[]) {
        int module = calculateModule(rut, coefficient, DEFAULT_RANGE, true);
        if (getIntWithIndex(rut, CUT_INF_INDEX) == (DOC_MODULE - module))
            return true;
        else
            return false;
    }

    /**
     * A remainder of 0 requires check digit 0; otherwise the digit must equal module minus
     * remainder. With module 11 and remainder 1 the target is 10, which no single digit matches,
     * so the number fails.
     */
    private boolean validateModuleRut(String rut, int coefficient[], int module, int range, int index, boolean flag) {
        int calculateModule = calculateModule(rut, coefficient, range, flag);
        int lastDigitRut = getIntWithIndex(rut, index);

        calculateModule = calculateModule % module;
        return (calculateModule == 0) ? lastDigitRut == calculateModule : lastDigitRut == (module - calculateModule);
    }

    /**
     * Example 0102030400001: the weights 2,1,2,... on digits 0,1,0,2,0,3,0,4,0 give a sum of 10,
     * and 10 % 10 = 0. Digit 10 is 0, the first two digits are 01 and the last three are 001, so
     * the number passes.
     */
    private boolean validateNaturalRut(String rut) {
        return (validateNumberForParameters(rut, CUT_INF_INDEX, CUT_SUP_INDEX, LIMIT_SUP) && validateModuleRut(rut, documentCoefficient, DOCUMENT_MODULE, DEFAULT_RANGE, CUT_INF_INDEX, true) && validateTwoFirstNumber(rut, RUT_NATURAL_LIMIT_INF_TWO_POSITION, RUT_NATURAL_LIMIT_SUP_TWO_POSITION));
    }

    private boolean validateNumberForParameters(String rut, int ini, int end, int limitInf) {
        return (getIntWithRange(rut, ini, end) > limitInf);
    }

    private boolean validateNumberWithLimitSup(String rut, int limitSup, int pos) {
        return (getIntWithIndex(rut, pos) < limitSup);
    }

    private boolean validatePublicRut(String rut) {
        // Digits 10 to 13 must be above zero. After that, either the eight-weight modulo 11 check
        // with its check digit at position 9, or the natural-person modulo 10 check, is enough.
        if (validateNumberForParameters(rut, CUT_INF_INDEX_PUBLIC_RUT, CUT_SUP_INDEX_PUBLIC_RUT, LIMIT_SUP))
            return validateModuleRut(rut, documentCoefficientPublic, RUT_MODULE, PUBLIC_RANGE, CUT_INF_INDEX_PUBLIC_RUT, false) || validateModuleRut(rut, documentCoefficient, DOCUMENT_MODULE, DEFAULT_RANGE, CUT_INF_INDEX, true);
        return false;
    }

    private boolean validateRut(String rut) {
        // A third digit below 6 means a natural person; 6 and above goes on to the public or legal
        // checks.
        return (validateNumberWithLimitSup(rut, RUT_LIMIT_SUP_THREE_POSITION, 3)) ? validateNaturalRut(rut) : validateRutDocument(rut);
    }

    private boolean validateRutDocument(String rut) {
        // Nonzero last three digits and first two digits in 1..22 are tested first. Then a third
        // digit of 9 selects the legal check, and 6, 7 or 8 the public one.
        return (validateNumberForParameters(rut, CUT_INF_INDEX, CUT_SUP_INDEX, LIMIT_SUP) && validateTwoFirstNumber(rut, RUT_NATURAL_LIMIT_INF_TWO_POSITION, RUT_NATURAL_LIMIT_SUP_TWO_POSITION)) ? (getIntWithIndex(rut, 3) == 9 ? validateLegalRut(rut) : validatePublicRut(rut)) : false;
    }

    private boolean validateTwoFirstNumber(String rut, int limitInf, int limitSup) {
        return validateNumber(getIntWithRange(rut, 0, 2), limitInf, limitSup);
    }

    @Override
    public boolean validate(String companyNumber) {
        try {

            if (!StringUtils.isNullOrEmptyString(companyNumber)) {
                if (companyNumber.length() == RUT_LENGTH)
                    return validateRut(companyNumber);
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private int validateDigitResult(int pos) {
        if (pos >= 10)
            return pos - 9;
        return pos;

    }

    private boolean validateNumber(int rutTwoPosition, int limitInf, int limitSup) {
        return (rutTwoPosition >= limitInf && rutTwoPosition <= limitSup);
    }

    @Override
    public int getErrorValidationCompanyNumber() {
        return R.string.billing_companynumber_validate_error_ec;
    }

    @Override
    public int getErrorValidationCompanyNumberEmpty() {
        return R.string.billing_companynumber_empty_error_ec;
    }

}

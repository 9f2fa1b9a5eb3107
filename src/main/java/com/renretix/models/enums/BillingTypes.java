/*
 * Two billing kinds, each carrying a string equal to its own constant name.
 */
package com.renretix.models.enums;

public enum BillingTypes
{

    FINAL_CONSUMER("FINAL_CONSUMER"), COMPANY_NAME_AND_NUMBER("COMPANY_NAME_AND_NUMBER");

    private String value;

    BillingTypes(String newValue)
    {
        value = newValue;
    }

    public String getValue()
    {
        return value;
    }

}

package com.renretix.models.utils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Contains helper methods to operate strings.
 */
public class StringUtils {

    public static final String EMPTY_STRING = "";
    public static final String COMMA = ",";
    public static final String COMMA_SEPARATOR = ", ";
    public static final String NEW_LINE = "\n";
    public static final String NUMBER_SIGN = "#";
    public static final String SPACE_STRING = " ";
    public static final String PERCENTAGE = "%";

    /**
     * This method converts an {@link ArrayList} into a String to show minimalistic lists to the user.
     *
     * @return The List in a String format.
     */
    public static String arrayToString(ArrayList<?> arrayList) {
        // Relies on the List toString format, "[a, b]" becoming "a, b". Brackets inside the
        // elements are removed too.
        return arrayList.toString()
                .replace("[", "")
                .replace("]", "")
                .trim();
    }


    public static boolean isNullOrEmptyString(String str) {
        return str == null || str.isEmpty();
    }

    @Inject
    public StringUtils() {
    }

    /**
     * Method to append Strings, if the separator String is null, the default one is ", ".
     * Empty Strings aren't contemplated on the result, the last element also didn't hold a separator.
     *
     * @param separator string to put between the rest Strings.
     * @param strings   to append.
     *
     * @return appended String, Empty if everything is nullOrEmpty.
     */
    public String appendStrings(@Nullable String separator, @Nullable String... strings) {
        // Returns "" when strings is null.
        String  string      = "";
        int     currentIndex = 0;

        separator = separator == null ? COMMA_SEPARATOR : separator;
        if (strings != null) {
            StringBuilder builder = new StringBuilder();

            for (String currentString : strings) {
                if (currentString != null && !currentString.isEmpty()) {
                    // Puts the separator only between non-empty strings, so none is left at the
                    // end, e.g. ("a", "") gives "a".
                    boolean isNotTheFirstAppended = builder.length() > 0;
                    if (isNotTheFirstAppended) {
                        builder.append(separator);
                    }
                    builder.append(currentString);

                }

                currentIndex++;

            }

            string = builder.toString();
        }

        return string;
    }

    /**
     * Method to validate string nullability, this means if the string is null or is empty.
     *
     * @return true if the String is null or empty, false otherwise.
     */
    public boolean isNullOrEmpty(String subject) {
        return subject == null || subject.isEmpty();
    }
}

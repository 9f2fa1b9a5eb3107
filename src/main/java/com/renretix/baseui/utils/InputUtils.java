/*
 * Static helpers for text input. They strip separators, group card digits by a pattern, check a
 * mod-11 check character, replace accented capitals, and read or write hints and text on fields
 * while tolerating null views. Formatting runs cleanText first, then formatString, which copies
 * digits into '#' slots and separators from the pattern. Getters trim, and setters skip the write
 * when the field already holds the value.
 */
package com.renretix.baseui.utils;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.models.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputUtils {

    /**
     * Removes hyphens, dots, commas, spaces, underscores and slashes, and null becomes an empty
     * string; for example "12.345.678-5" gives "123456785".
     */
    public static String cleanText(String inputText) {
        return (inputText != null) ? inputText.replace("-", "").replace(".", "").replace(",", "").replace(" ", "")
                .replace("_", "").replace("/", "").trim() : "";
    }

    public static void clear(EditText editText) {
        if (editText != null) {
            editText.setText("");
        }
    }

    public static String defaultCreditCardFormat(String dni, String cardType) {
        // Null or empty input is returned unchanged.
        if (StringUtils.isNullOrEmptyString(dni)) {
            return dni;
        }
        final String cleanedText = cleanText(dni);
        // AMERICAN_EXPRESS uses 4-6-5 grouping; any other type uses 4-4-4-4.
        final String format = cardType.equals("AMERICAN_EXPRESS") ? "#### ###### #####" : "#### #### #### ####";
        return formatString(cleanedText, format);
    }

    /**
     * Walks the pattern. Each '#' takes the next digit of the text and skips non-digits. Any other
     * pattern character is copied, and it consumes a text character only if that character is the
     * same. The walk stops at the end of the pattern or at a '#' once the text is used up, so
     * extra digits are dropped. For example, "12345" with "#### ####" gives "1234 5", and "1234"
     * gives "1234 " with the separator kept.
     */
    public static String formatString(final String text, String format) {
        final char[] charText = text.toCharArray();
        final char[] charFormat = format.toCharArray();
        final char symbol = '#';
        // Holds one slot per pattern character plus one; slots that are never written stay '\0'
        // and are removed at the end.
        char[] charResult = new char[charFormat.length + 1];
        boolean finish = false;
        char caracter;
        char caracterPattern;

        // x: position in format, y: position in text, z: position in result
        int x = 0, y = 0, z = 0;
        while (x < charFormat.length && !finish) {
            caracter = (y < charText.length) ? charText[y] : '\0';
            caracterPattern = charFormat[x];
            if (caracterPattern != symbol) {
                charResult[z] = caracterPattern;
                z++;
                x++;
                // When the text already has this separator, falling through to y++ consumes it so
                // it is not written twice.
                if (caracter != caracterPattern)
                    continue;
            } else {
                if (caracter == '\0') {
                    finish = true;
                    continue;
                }
                if (Character.isDigit(caracter)) {
                    charResult[z] = caracter;
                    x++;
                    y++;
                    z++;
                    continue;
                }
            }
            // Reached for a non-digit in a '#' slot or for a matched separator; only the text
            // position moves.
            y++;
        }
        return new String(charResult).replace("\0", "");
    }

    public static boolean isValidRUT(String rut) {
        if (rut == null)
            return false;
        // Keeps only digits and 'k' after lowercasing, so "12.345.678-K" becomes "12345678k".
        rut = rut.toLowerCase().replaceAll("[^\\dk]", "");
        if (rut.length() < 8)
            return false;
        // Accepts seven or eight body digits followed by one check character, digit or 'k'.
        Pattern pattern = Pattern.compile("^(\\d{7,8})([\\dk])$");
        Matcher matcher = pattern.matcher(rut);
        return matcher.matches() && verifyingDigitMatchesCalculatedDigit(matcher);
    }

    private static boolean verifyingDigitMatchesCalculatedDigit(Matcher matcher) {
        int RUTNumbers = Integer.valueOf(matcher.group(1));
        return matcher.group(2).equals(calculatedDigit(getSumFromRUT(RUTNumbers)));
    }

    /**
     * Weights the digits from the right with 2, 3, 4, 5, 6, 7 repeating and returns 11 minus the
     * sum mod 11. For 12345678 the sum is 8*2+7*3+6*4+5*5+4*6+3*7+2*2+1*3 = 138, and 138 mod 11 =
     * 6, so the result is 5 and "123456785" is valid.
     */
    private static int getSumFromRUT(int RUTNumbers) {
        int sum = 0;
        int factor = 1;
        while (RUTNumbers != 0) {
            // factor starts at 1, so the rightmost digit gets 2, and a factor of 8 wraps back to
            // 2.
            if (++factor == 8)
                factor = 2;
            sum += RUTNumbers % 10 * factor;
            RUTNumbers /= 10;
        }
        return 11 - sum % 11;
    }

    @NonNull
    private static String calculatedDigit(int digit) {
        // Inputs run from 1 to 11. 10 maps to "k", and 11, which comes from a sum divisible by 11,
        // maps to "0".
        switch (digit) {
            case 10:
                return "k";
            case 11:
                return "0";
            default:
                return String.valueOf(digit);
        }
    }

    /**
     * Only the listed uppercase accented vowels are replaced. Both strings are index-aligned at 24
     * characters each, so lowercase and other letters pass through.
     */
    public static String replaceAccents(String text) {
        final String match = "ÁÀÄÂÃÉÈËÊÍÌÏÎĨÓÒÖÔÕÚÙÜÛŨ";
        final String repl = "AAAAAEEEEIIIIIOOOOOUUUUU";
        for (int iter = 0; iter < match.length(); iter++) {
            text = text.replace(match.charAt(iter), repl.charAt(iter));
        }
        return text;
    }

    public static String getHint(EditText editText) {
        if (editText == null) return "";
        return editText.getHint() != null ? editText.getHint().toString() : "";
    }

    public static void setHint(EditText editText, String text) {
        if (editText == null) return;
        editText.setHint(text);
    }

    public static void setHint(TextInputLayout textInputLayout, String text) {
        // Writes only when the hint differs, which avoids a redundant update.
        if (textInputLayout != null && (textInputLayout.getHint() == null || !textInputLayout.getHint().equals(text)))
            textInputLayout.setHint(text);
    }

    public static void setText(EditText editText, String text) {
        if (editText == null) return;
        // Null text leaves the field as is, and the write is skipped when the current text already
        // equals the given text, since setText fires text watchers.
        if (text != null && !editText.getText().toString().equals(text))
            editText.setText(text.trim());
    }

    public static void setText(TextView textView, String text) {
        if (textView == null) return;
        try {
            text = text.trim();
            if (!textView.getText().toString().equals(text))
                textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getText(EditText editText) {
        if (editText == null) return null;
        String text = editText.getText().toString();
        if (text == null) return null;
        text = text.trim();
        return text.length() == 0 ? "" : text;
    }

    public static String getText(LabeledEditText editText) {
        if (editText == null) return null;
        String text = editText.getText();
        if (text == null) return null;
        text = text.trim();
        return text.length() == 0 ? "" : text;
    }

    public static String getTextWithoutPrefix(EditText editText, String prefix) {
        if (editText == null) return null;
        String text = editText.getText().toString();
        if (prefix != null)
            text = text.replace(prefix, "");
        return text.trim();
    }

    public static Double getNumber(EditText editText) {
        try {
            // Returns null for a null field or for blank or non-numeric text, because the parse
            // throws on a null or invalid argument.
            return Double.valueOf(getText(editText));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isEmpty(EditText editText) {
        if (editText != null) {
            String text = getText(editText);
            // True for a null field or for text that is blank after trimming.
            return !(text != null && text.length() > 0);
        }
        return true;
    }

    public static boolean isEmpty(LabeledEditText editText) {
        if (editText != null) {
            String text = getText(editText);
            return !(text != null && text.length() > 0);
        }
        return true;
    }

    /**
     * Double.valueOf also accepts forms such as "1e3" and "NaN"; null or unparseable input gives
     * false.
     */
    public static boolean isNumber(String string) {
        try {
            Double.valueOf(string);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

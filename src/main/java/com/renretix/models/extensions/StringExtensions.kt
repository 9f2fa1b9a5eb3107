package com.renretix.models.extensions

import java.text.Normalizer
import java.util.Locale

fun String.capitalizeAllText(): String =
    StringBuilder().let { result ->
        for (element in this.split("\\s".toRegex())) {
            // Runs of whitespace give empty elements, each adding a space; trim only removes them
            // at the ends, so inner runs stay.
            result.append(element.capitalize()).append(" ")
        }
        result.toString().trim()
    }.toString()

fun String.capitalize(): String =
    if (this.isNotEmpty()) this.substring(0, 1).toUpperRoot() + this.substring(1).toLowerRoot() else this

/**
 * The same as capitalize, so an empty string comes back unchanged.
 */
fun String.capitalizeFirstOnly(): String = capitalize()

/**
 * Appends a array of strings to one string
 *
 * @param splittingChar to use, if null it will use a comma followed by a space
 * @param stringsToAppend array to use
 * @return string with all strings appended or empty string if param is empty or null
 */
fun String.Companion.appendStrings(splittingChar: String?, stringsToAppend: Array<String?>?): String =
    (splittingChar ?: commaSpace()).let { split ->
        StringBuilder().let { strBuilRetail ->
            stringsToAppend?.let { strings ->
                strings.forEach { streetAddress ->
                    streetAddress?.let {
                        // Empty and null entries are skipped, and the separator goes only between
                        // non-empty entries, so none is left at the end, e.g. ["a", ""] gives "a".
                        if (it.isNotEmpty()) {
                            if (strBuilRetail.isNotEmpty()) {
                                strBuilRetail.append(split)
                            }
                            strBuilRetail.append(it)
                        }
                    }
                }
                // A null array makes this branch null and the elvis returns the empty string.
                strBuilRetail.toString()
            }
        }
    } ?: empty()

fun String.Companion.commaSpace(): String = ", "

fun String.Companion.space(): String = " "

fun String.Companion.comma(): String = ","

fun String.Companion.newLine(): String = "\n"

fun String.Companion.empty(): String = ""

fun String.Companion.numberSign(): String = "#"

/**
 * Removes two or more spaces and replaces them with a single space
 *
 * @return string without multiple spaces
 */
fun String.removeMultipleSpaces(): String = this.trim().replace(" +".toRegex(), String.space())

/**
 * Removes the accents in a String
 *
 * @return string without accents
 */
fun String.stripAccents(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFKD)
    // NFKD splits accented letters into base plus combining mark, so "é" becomes "e";
    // compatibility forms like ligatures are also decomposed.
    return Regex("[\\p{InCombiningDiacriticalMarks}]").replace(normalized, "")
}

/**
 * Equivalent to [String.lowercase] with the default locale
 */
fun String.toLowerDefault(): String = this.lowercase(Locale.getDefault())

/**
 * Equivalent to [String.lowercase] with root locale
 */
fun String.toLowerRoot(): String = this.lowercase(Locale.ROOT)

/**
 * Equivalent to [String.uppercase] with default locale
 */
fun String.toUpperDefault(): String = this.uppercase(Locale.getDefault())

/**
 * Equivalent to [String.uppercase] with root locale
 */
fun String.toUpperRoot(): String = this.uppercase(Locale.ROOT)

/**
 * Returns a new [String] that represents input value. It cannot be null.
 * If the original string is null, it will return the String passed and if the string passed is empty, it will return ("")
 *
 * @param default the string to be used when this is null. By default is empty.
 * @return [String] the value or the optional one that represents this.
 */
fun String?.valueOrDefault(default: String = String.empty()):String = this ?: default

fun String?.orEmpty(): String = this.valueOrDefault()

fun String?.orNoSet(): String = this.orEmpty().ifEmpty { "(not set)" }

/**
 * Trimmed comparison, so " 0 " counts as zero but "00" does not.
 */
fun String?.isPointNullEmptyZero(): Boolean = this.isNullOrEmpty() || this.trim() == "0" || this.trim() == "0.0"

/**
 * Replaces accented vowels, "ç" and "ñ" with their plain letters.
 *
 * @return string
 */
fun String.normalizerFormatter(): String = this.replace("à", "a")
    .replace("á", "a")
    .replace("ã", "a")
    .replace("é", "e")
    .replace("è", "e")
    .replace("ê", "e")
    .replace("í", "i")
    .replace("ì", "i")
    .replace("ó", "o")
    .replace("ò", "o")
    .replace("õ", "o")
    .replace("ú", "u")
    .replace("ù", "u")
    .replace("ü", "u")
    .replace("ç", "c")
    .replace("ñ", "n")

/**
 * Compare two strings ignoring the Case
 *
 * @param string the string to be compared
 * @return [Boolean] true if ignoring the case the strings are equalsIgnoreCase, false if they aren't
 */
fun String?.equalsIgnoreCase(string: String?): Boolean = this.equals(string, true)

/**
 * Remove all the white spaces of a string
 *
 * @return [String] the same value but with out white spaces
 */
fun String.removeSpaces(): String = this.replace(String.space(), String.empty())

/**
 * Copies the characters of [format] up to its first '#'; that position takes the current
 * character of this string when it is a digit other than '0'. All '0' characters are removed
 * from the result.
 *
 * @param format pattern containing '#'
 * @return formatted string
 */
fun String.formatString(format: String): String {
    var stringIndex = 0
    var patternIndex = 0
    var destinationIndex = 0
    val out = CharArray(format.length + 1)
    while (patternIndex < format.length) {
        val currentPatternChar = format[patternIndex]
        // Past the end of this string the input reads as '0', which never fills a '#' and never
        // matches a literal.
        val currentString = if (stringIndex >= this.length) '0' else this[stringIndex]
        if (currentPatternChar != '#') {
            out[destinationIndex++] = currentPatternChar
            patternIndex++
            if (currentString == currentPatternChar) {
                stringIndex++
            }
            continue
        }
        if (currentString != '0' && currentString.isDigit()) {
            out[destinationIndex++] = currentString
        }
        // Stops at the first '#' whether or not it was filled, so later pattern characters are
        // never copied.
        break
    }
    // Strips every '0', including zeros that were literals in the pattern or copied input.
    return String(out, 0, destinationIndex).replace("0", "")
}

/**
 * Empty for null; throws on an empty string since substring needs one character.
 */
fun String?.firstChar() = this?.substring(0, 1).orEmpty()

// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.support;

import java.util.Collection;

public final class StringUtils {
    private StringUtils() { }

    public static boolean isNullOrEmpty(String s) { return s == null || s.length() == 0; }

    public static boolean isNullOrBlank(String s) { return s == null || s.trim().length() == 0; }

    public static String join(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }

    public static String join(Object[] items, String separator) {
        return join(java.util.Arrays.asList(items), separator);
    }
}

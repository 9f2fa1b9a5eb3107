/*
 * Room converters between a stored int and VerticalGender.
 */
package com.renretix.models.models.db.vertical;

import androidx.room.TypeConverter;

public class VerticalConverter {

    @TypeConverter
    public static VerticalGender toGender(final int value) {
        // Only 1 yields FEMALE, and 0, 2 or any other value yields MALE.
        return value == 1 ? VerticalGender.FEMALE : VerticalGender.MALE;
    }

    @TypeConverter
    public static Integer toInteger(final VerticalGender gender) {
        return gender.getValue();
    }
}

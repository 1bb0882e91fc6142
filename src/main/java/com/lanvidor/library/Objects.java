/*
 * Checks that every given value is present: not null, not an empty string, and, for lists,
 * non-empty as judged by CollectionsUtil.
 */
package com.lanvidor.library;

import java.util.List;

public final class Objects {

    /**
     * No values, or a null array, gives false; a single null String argument arrives as a one-item
     * array and also gives false.
     */
    public static boolean isNotEmpty( Object... values ) {
        if (values != null && values.length > 0) {
            for (Object value : values) {
                if (value == null) {
                    return false;
                } else if (value instanceof String && "".equals(value)) {
                    return false;
                } else if (value instanceof List) {
                    if (!CollectionsUtil.isNotEmpty((List)value)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }
}

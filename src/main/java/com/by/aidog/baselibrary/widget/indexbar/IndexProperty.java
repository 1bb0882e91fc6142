/*
 * Gives items a key; getIndexChar returns the key's first character when DogUtil's alphabetInput
 * pattern matches it, else "#".
 */
package com.by.aidog.baselibrary.widget.indexbar;

import com.by.aidog.baselibrary.DogUtil;

public interface IndexProperty {
    default boolean isIndex() {
        return false;
    }

    String getIndexProperty();

    default String getIndexChar() {
        // An empty key throws StringIndexOutOfBoundsException.
        String firstChar = getIndexProperty().substring(0, 1);
        if (DogUtil.regex().alphabetInput.matcher(firstChar).matches()) {
            return firstChar;
        } else {
            return "#";
        }
    }
}

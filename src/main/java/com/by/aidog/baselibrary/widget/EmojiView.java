/*
 * Declares an empty public class that has no fields or methods.
 */
package com.by.aidog.baselibrary.widget;

public class EmojiView {
}

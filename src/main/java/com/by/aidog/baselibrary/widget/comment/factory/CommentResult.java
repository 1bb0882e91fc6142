/*
 * Callback that is told whether a comment or reply was saved.
 */
package com.by.aidog.baselibrary.widget.comment.factory;

public interface CommentResult {
    void comment(boolean result);
}

package com.by.aidog.widget.share;

import java.io.Serializable;

/**
 * The share content ShareBar sends: {@link NewShareMessage}'s fields, serializable so that result
 * pages can carry it in their arguments.
 */
public class ShareMessage extends NewShareMessage implements Serializable {

    public ShareMessage(String img, String description, String title, String url, String defalutDescription) {
        super(img, description, title, url, defalutDescription);
    }
}

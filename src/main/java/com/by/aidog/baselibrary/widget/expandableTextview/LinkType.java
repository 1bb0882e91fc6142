/*
 * Kinds of link: a general link, a mention, or self.
 */
package com.by.aidog.baselibrary.widget.expandableTextview;

public enum LinkType {
    LINK_TYPE,
    MENTION_TYPE,
    SELF
}

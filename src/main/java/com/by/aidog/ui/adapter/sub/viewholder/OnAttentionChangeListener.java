/*
 * Callback for a change in follow state on a user at a list position, carrying a request listener.
 */
package com.by.aidog.ui.adapter.sub.viewholder;

import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.interfaces.WebRequest;

public interface OnAttentionChangeListener {

    void attentionChange(WebRequest.Listener listener, AttentionState attentionState, Integer userId, int pos);

}

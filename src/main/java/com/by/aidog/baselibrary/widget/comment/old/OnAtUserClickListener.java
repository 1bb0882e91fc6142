/*
 * Callback a clicked at-user span receives, with user id, nickname and attached object.
 */
package com.by.aidog.baselibrary.widget.comment.old;

import android.view.View;

public interface OnAtUserClickListener {
	void onSpannableItemClick(View view, int value, String content, Object object);
}

package com.by.aidog.baselibrary.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.databinding.WidgetCommentImgBinding;

/**
 * The message-centre button of the toolbar: an icon with a badge of the messages not yet looked
 * at.
 */
public class CommentImg extends FrameLayout {

    private final WidgetCommentImgBinding binding;

    public CommentImg(Context context) {
        super(context);
        binding = WidgetCommentImgBinding.inflate(LayoutInflater.from(context), this, true);
        updateCommentState();
    }

    public ImageView getImageView() {
        return binding.imageView;
    }

    /**
     * Shows the stored count of unseen messages; no badge when there are none.
     */
    public void updateCommentState() {
        int count = DogUtil.sharedConfig().getIMv2().getNoLookMsgCount();
        binding.textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.textView.setText(DogUtil.limitMax(count));
    }
}

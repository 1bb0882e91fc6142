/*
 * Shows a centered toast with changing text for a fixed time, driven by a Handler. updateContent
 * sets the text and posts SHOW when no SHOW or HIDE message is pending. The handler shows the
 * toast and schedules HIDE after showTime; HIDE cancels the toast and clears all messages.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.toast.BaseDogToast;

import java.lang.ref.WeakReference;

public class GroupMangerToast extends BaseDogToast {
    private TextView tvContent;
    private Handler handler;
    /**
     * Static, so all instances share it: the delay in milliseconds before HIDE, which cancels the
     * toast before its LENGTH_LONG duration ends.
     */
    private static int showTime = 1500;
    private static final int SHOW = 1;
    private static final int HIDE = 2;

    public GroupMangerToast(Context context) {
        super(context);
        setDuration(Toast.LENGTH_LONG);
        setGravity(Gravity.CENTER, 0, 0);
        // Created with no Looper argument, so it binds to the constructing thread's Looper; the
        // constructor must run on a thread that has one, such as the main thread.
        handler = new MyHandler(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        View v = inflater.inflate(R.layout.toast_group_manager, null);
        tvContent = v.findViewById(R.id.tvContent);
        return v;
    }

    public void updateContent(String content) {
        if (content != null) {
            // Example: an update at 0 ms posts SHOW. One at 1000 ms finds HIDE pending and only
            // swaps the text. The toast hides at 1500 ms, and an update at 2000 ms starts a new
            // cycle.
            if (!isHasMessage()) {
                sendShowMessage();
            }
            tvContent.setText(content);
        }
    }

    /**
     * 开始发送显示的消息
     */
    private void sendShowMessage() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            Message message = new Message();
            message.what = SHOW;
            handler.sendMessage(message);
        }
    }

    private boolean isHasMessage() {
        return handler != null && (handler.hasMessages(HIDE) || handler.hasMessages(SHOW));
    }

    /**
     * 显示Toast
     */
    private void showToast() {
        show();
    }

    public void hide() {
        cancel();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    private static class MyHandler extends Handler {
        /**
         * Held weakly so delayed messages in the queue do not keep the toast alive; once the toast
         * is gone, each message does nothing.
         */
        private WeakReference<GroupMangerToast> weakReference;

        private MyHandler(GroupMangerToast groupMangerToast) {
            weakReference = new WeakReference<GroupMangerToast>(groupMangerToast);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW:
                    if (weakReference != null && weakReference.get() != null) {

                        weakReference.get().showToast();

                        Message message = new Message();
                        message.what = HIDE;
                        sendMessageDelayed(message, showTime);
                    }
                    break;
                case HIDE:
                    if (weakReference != null && weakReference.get() != null) {
                        weakReference.get().hide();
                    }
                    break;
            }
        }
    }
}

/*
 * Handle to a shown toast popup, letting callers change its message or content, background and
 * close behavior, and query or close it.
 */
package com.lanvidor.library.widget.popup;

public interface PopupToastController {
    /**
     * 设置显示内容
     */
    PopupToastController setToastMessage(String message);


    boolean isShow();

    boolean isDismiss();

    /**
     * 关闭
     */
    void dismiss();

    /**
     * 设置自定义View
     */
    PopupToastController setContainerView(OnCreateView onCreateView);


    /**
     * 设置点击背景关闭
     */
    PopupToastController setClickBackDismiss();


    /**
     * 设置背景色
     */
    PopupToastController setBackground(int color);


    /**
     * 设置背景色
     */
    PopupToastController setBackgroundResource(int color);
}

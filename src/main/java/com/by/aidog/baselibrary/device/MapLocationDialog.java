/*
 * Shows a centered dialog that can't be cancelled. onCreate sets the layout, finds the views,
 * applies the window settings, wires the button and then lets initView fill in the content for the
 * type. A button click passes the clicked view to the optional listener and then dismisses. The
 * listener is read only at click time, so setCallbackListener can be called before or after show.
 */
package com.by.aidog.baselibrary.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.by.aidog.baselibrary.R;
import com.lanvidor.library.core.CallbackListener;

/**
 * Prompt dialog with a single button. Type 1 shows the location image, message and button text;
 * any other value shows the add-pet artwork and button background.
 */
public class MapLocationDialog extends Dialog {

    ImageView ivIcon;
    TextView tvFuntion;
    /**
     * Fixed by the constructor and read only in initView, so changing the look needs a new dialog.
     */
    private int type;

    public MapLocationDialog(@NonNull Context mContext, int type) {
        super(mContext, R.style.confirm_dialog);
        this.type=type;
    }

    private CallbackListener<View> callbackListener;

    /**
     * Returns this typed as Dialog, so a chained call can only reach Dialog methods, such as show.
     */
    public Dialog setCallbackListener(CallbackListener<View> callbackListener) {
        this.callbackListener = callbackListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_map_location);
        // These lookups work only after setContentView, so both fields stay null until onCreate
        // runs.
        ivIcon = findViewById(R.id.iv_icon);
        tvFuntion = findViewById(R.id.tv_funtion);
        configDialog();
        tvFuntion.setOnClickListener(this::onViewClicked);
        initView();
    }

    protected void initView() {
        if(type==1){
            ivIcon.setImageResource(R.mipmap.bg_map_location);
            tvFuntion.setText("立即开启");
            ((TextView) findViewById(R.id.tv_message)).setText("查看宠物实时轨迹或紧急寻找宠物，需要您开启定位相关权限");
        }else{
            ivIcon.setImageResource(R.mipmap.bg_map_add_pet);
            tvFuntion.setBackgroundResource(R.mipmap.bg_map_add_click);
        }

    }

    /**
     * The listener runs before dismiss. With no listener the click just closes the dialog.
     */
    public void onViewClicked(View view) {
        if (callbackListener != null) {
            callbackListener.callback(view);
        }
        dismiss();
    }

    /**
     * 配置dialog
     */
    private void configDialog() {
        // Back presses and outside taps are ignored, which leaves the button handler as the
        // dialog's own way to close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams param = window.getAttributes();
        // getWidth and getHeight are protected hooks. Both default to WRAP_CONTENT, and a subclass
        // can override them to size the window.
        int width = getWidth();
        param.width = width;
        param.height = getHeight();
        window.setAttributes(param);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

}

// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry:
// a dialog at the bottom of the screen (or centred, isDialog) with a Cancel / title / Confirm bar above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The constructor builds the whole layout: a cancel, title and confirm bar above a row that
 * subclasses fill through addWheel and setEntries. Confirm calls returnData and then dismisses.
 * Android-PickerView, when not in dialog mode, adds its view to the activity's decor view. This
 * stub always shows a platform Dialog instead, and when isDialog is false it docks that Dialog to
 * the bottom of the screen.
 */
public abstract class BasePickerView {
    protected final PickerOptions mOptions;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(options.textContentCancel, options.textColorCancel, options.textSizeContent);
        TextView title = barText(options.textContentTitle, Color.BLACK, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(options.textContentConfirm, options.textColorConfirm, options.textSizeContent);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        // the last wheel's label (日, 秒) keeps off the screen's edge
        int side = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        wheels.setPadding(side, 0, side, 0);
        root.addView(wheels);

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null && !options.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            returnData();
            dialog.dismiss();
        });
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView tv = new TextView(mOptions.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) (12 * mOptions.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** A wheel (with its label after it, if any) appended to the row of wheels. */
    protected NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(mOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(mOptions.cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && !label.isEmpty()) {
            TextView tv = new TextView(mOptions.context);
            tv.setText(label);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent);
            tv.setTypeface(mOptions.font);
            wheels.addView(tv);
        }
        return wheel;
    }

    /** Sets a wheel's entries, keeping its position where it still fits. */
    protected static void setEntries(NumberPicker wheel, String[] entries, int selected) {
        String[] shown = entries.length == 0 ? new String[]{""} : entries;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
    }

    /** Confirm was pressed: hand the chosen value to the listener. */
    protected abstract void returnData();

    public void show() {
        dialog.show();
    }
}

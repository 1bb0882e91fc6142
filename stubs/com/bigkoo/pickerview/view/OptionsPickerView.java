// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry:
// up to three wheels of options, either linked (each wheel lists the children of the option chosen
// in the wheel before it) or independent (setNPicker); Confirm returns the chosen indices.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheel = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> items2;
    private List<T> items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        buildWheels(options2Items != null, options3Items != null);
        setEntries(wheel[0], texts(items1), mOptions.option1);
        wheel[0].setOnValueChangedListener((p, o, n) -> refreshLinked(1));
        if (wheel[1] != null) {
            wheel[1].setOnValueChangedListener((p, o, n) -> refreshLinked(2));
        }
        refreshLinked(1);
        if (wheel[1] != null) {
            wheel[1].setValue(Math.min(mOptions.option2, wheel[1].getMaxValue()));
            refreshLinked(2);
            if (wheel[2] != null) {
                wheel[2].setValue(Math.min(mOptions.option3, wheel[2].getMaxValue()));
            }
        }
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        buildWheels(options2Items != null, options3Items != null);
        setEntries(wheel[0], texts(items1), mOptions.option1);
        if (wheel[1] != null) {
            setEntries(wheel[1], texts(items2), mOptions.option2);
        }
        if (wheel[2] != null) {
            setEntries(wheel[2], texts(items3), mOptions.option3);
        }
    }

    private void buildWheels(boolean second, boolean third) {
        wheels.removeAllViews();
        wheel[0] = addWheel(mOptions.labels[0]);
        wheel[1] = second ? addWheel(mOptions.labels[1]) : null;
        wheel[2] = second && third ? addWheel(mOptions.labels[2]) : null;
    }

    /** Wheel {@code from} and those after it list the children of the options chosen before them. */
    private void refreshLinked(int from) {
        int firstIndex = wheel[0].getValue();
        if (from <= 1 && wheel[1] != null) {
            setEntries(wheel[1], texts(child(linked2, firstIndex)), 0);
        }
        if (wheel[2] != null) {
            List<List<T>> thirds = child(linked3, firstIndex);
            setEntries(wheel[2], texts(child(thirds, wheel[1].getValue())), 0);
        }
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
    }

    /** What a wheel shows for each option: its toString(). */
    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void returnData() {
        if (mOptions.optionsSelectListener != null && wheel[0] != null) {
            // The view argument is always null in this stub, while the library's OptionsPickerView
            // passes the view whose click confirmed the choice.
            mOptions.optionsSelectListener.onOptionsSelect(wheel[0].getValue(),
                    wheel[1] == null ? 0 : wheel[1].getValue(), wheel[2] == null ? 0 : wheel[2].getValue(), null);
        }
    }
}

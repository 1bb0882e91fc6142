// Stand-in for Android-PickerView 4.1.x (com.contrarywind.view), not served by any registry:
// only the divider styles a picker can be given (the stand-in pickers use the platform's NumberPicker wheels).
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL, WRAP
    }
}

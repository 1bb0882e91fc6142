/*
 * Single-method callback that reports a drag state as a boolean flag.
 */
package com.dorsator.app.modules.launch_circle.core;

public interface DragListener {
    void dragState(boolean isStart);
}

/*
 * A fixed-size 60×20 dp label that shows a pet's pairing state. Each State supplies a background
 * level, a caption and a text colour, and setState applies all three together. The constructor
 * starts in NO_PAIR, so a state is already stored before any click can arrive.
 */
package com.by.aidog.baselibrary.widget.diy;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.DogTextView;

public class PetPairState extends DogTextView {

    /**
     * Read by the click wrapper and changed only through setState.
     */
    private State state;

    public PetPairState(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.pet_pair_statue_bg);
        setGravity(Gravity.CENTER);
        int width = DogUtil.dip2px(context, 60f);
        int height = DogUtil.dip2px(context, 20f);
        setWidth(width);
        setHeight(height);
        setState(State.NO_PAIR);
    }

    public void setState(State state) {
        this.state = state;
        // Picks the background drawable's level from the state's index, so PAIR_SUCCESS selects
        // level 2. The state must be non-null.
        getBackground().setLevel(state.index);
        setText(state.name);
        setTextColor(state.textColor);
    }

    public enum State {
        //        未配对
        NO_PAIR(0, "未配对", 0xffffffff),
        //配对中
        PAIRING(1, "配对中", 0xffffffff),
        // 已配对
        PAIR_SUCCESS(2, "已配对", Color.parseColor("#FD6267")),
        ;

        private final int index;
        private final String name;
        private final int textColor;

        State(int index, String name, int textColor) {
            this.index = index;
            this.name = name;
            this.textColor = textColor;
        }
    }

    /**
     * Wraps the listener so it receives the view plus the state current at tap time. A null
     * listener makes taps do nothing.
     */
    public void setOnClickListener(final OnClickListenerIncludeState l) {
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClick(v, state);
                }
            }
        });
    }

    public interface OnClickListenerIncludeState {
        void onClick(View v, State state);
    }
}

/*
 * Models a follow relationship or tribe membership as an enum whose constants carry the label,
 * text colour and background level for a follow button. The static build overloads turn server
 * strings or a tribe bean's join status into a constant. The setAttentionButton overloads draw
 * that constant onto a TextView or ImageView. The overloads taking a DataResource also set a click
 * handler: followed states ask for confirmation and call cancelAttention, unfollowed states call
 * attention, and a non-null result state redraws the same view and sets its own handler, so the
 * button moves between states with each reply.
 */
package com.by.aidog.baselibrary.shared.circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.TribeListBean;
import com.by.aidog.baselibrary.http.webbean.TribeVO;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.lanvidor.library.ContextUtil;
import com.lanvidor.library.core.CallbackListener;

public enum AttentionState {
    /**
     * Arguments are background image, level in a level-list background, label and text colour. A
     * level of -1 (MYSELF, NONE) hides the button.
     */
    ATTENTION(R.drawable.relation_bg, 0, "已关注", R.color.tv_f44336),
    NO_ATTENTION(R.drawable.no_relation_bg, 1, "关注", R.color.white),
    MYSELF(-1, -1, "自己", 0),
    MUTUAL(R.drawable.relation_bg, 0, "互相关注", R.color.tv_f44336),
    NONE(-1, -1, "", 0),
    /**
     * The FILL_ constants are reached only through the two-argument build(String, String).
     */
    FILL_NO_ATTENTION(R.drawable.scan_bg,  1, "关注", R.color.white),
    FILL_ATTENTION(R.drawable.relation_video_bg, 0, "已关注", R.color.tv_f44336),
    FILL_MUTUAL(R.drawable.relation_video_bg,0, "互相关注", R.color.tv_f44336);
    private final int drawableLevel;
    private final String relation;
    private int img;
    private int textColor;

    AttentionState(int img, int drawableLevel, String relation, int textColor) {
        this.img = img;
        this.drawableLevel = drawableLevel;
        this.relation = relation;
        this.textColor = textColor;
    }

    /**
     * Accepts both Chinese labels and enum names. "关注" maps to ATTENTION like "已关注". Null or any
     * other text gives NONE.
     */
    public static AttentionState build(String state) {
        if (state!=null) {
            switch (state) {
                case "MYSELF":
                case "自己":{
                    return  MYSELF;
                }
                case "关注":
                case "已关注":
                case "ATTENTION":{
                    return  ATTENTION;
                }
                case "未关注":
                case "NO_ATTENTION":{
                    return NO_ATTENTION;
                }
                case "互相关注":
                case "相互关注":
                case "MUTUAL":{
                    return MUTUAL;
                }
                default:
                    return  NONE;
            }
        } else {
            return NONE;
        }
    }
    /**
     * The second argument is never read; calling this overload is what picks the FILL_ variants.
     * Unlike the one-argument form, enum names such as "ATTENTION" are not matched and give NONE.
     */
    public static AttentionState build(String state,String isFill) {
        if (state!=null) {
            switch (state) {
                case "自己":{
                    return  MYSELF;
                }
                case "关注":
                case "已关注":{
                    return  FILL_ATTENTION;
                }
                case "未关注": {
                    return FILL_NO_ATTENTION;
                }
                case "互相关注":
                case "相互关注": {
                    return FILL_MUTUAL;
                }
                default:
                    return  NONE;
            }
        } else {
            return NONE;
        }
    }
    /**
     * Join status "1" gives ATTENTION, "0" gives NO_ATTENTION and "2" gives MYSELF; null, empty or
     * any other value gives NONE.
     */
    public static AttentionState build(TribeListBean bean) {
        if(bean !=null && !TextUtils.isEmpty(bean.getJoinStatus())) {
            switch (bean.getJoinStatus()) {
                case "1": {
                    return  ATTENTION;
                }
                case "0": {
                    return NO_ATTENTION;
                }
                case "2": {
                    return MYSELF;
                }

                default:
                    return  NONE;
            }
        } else {
            return NONE;
        }
    }
    /**
     * Same join-status mapping as the TribeListBean overload.
     */
    public static AttentionState build(TribeVO bean) {
        if(bean !=null && !TextUtils.isEmpty(bean.getJoinStatus())) {
            switch (bean.getJoinStatus()) {
                case "1": {
                    return  ATTENTION;
                }
                case "0": {
                    return NO_ATTENTION;
                }
                case "2": {
                    return MYSELF;
                }

                default:
                    return  NONE;
            }
        } else {
            return NONE;
        }
    }

    /**
     * Uses the default background and shows the plus icon when the state allows it.
     */
    public void setAttentionButton(Context context,TextView textView) {
        setAttentionButton(context,textView, R.drawable.v2_default_attention_bg,true);
    }

    /**
     * Sets label, colour, 12sp size and background, then picks the level-list level. Visibility is
     * set to VISIBLE again so a recycled view hidden by an earlier state reappears.
     */
    public void setAttentionButton(Context context,TextView textView, int backgroundRes, boolean isIcon) {
        if (drawableLevel !=-1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(relation);
            textView.setTextColor(DogUtil.getResources().getColor(textColor));
            textView.setSingleLine(true);
            textView.setTextSize(12);
            textView.setBackgroundResource(backgroundRes);
            // Level 0 draws the followed look and 1 the unfollowed look. backgroundRes must be a
            // drawable that reacts to levels.
            textView.getBackground().setLevel(drawableLevel);
            // Converts dp to px; at a density of 2.0, 12dp gives 24px start padding and 3dp gives
            // 6px icon gap.
            int paddingStart=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    textView.getResources().getDisplayMetrics());
            int drawablePadding=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    textView.getResources().getDisplayMetrics());
            // Only plain NO_ATTENTION gets the icon; FILL_NO_ATTENTION takes the centred branch
            // even when isIcon is true.
            if (isIcon && this ==NO_ATTENTION) {
                Drawable drawable = context.getDrawable(R.mipmap.v2_attention_add_icon);
                //必须设置图片大小，否则不显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The 4 here is raw pixels, not dp.
                textView.setPadding(paddingStart, 0, 0, 4);
                textView.setCompoundDrawables(drawable, null, null, null);//只放左边
                textView.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);//靠左垂直居中
                textView.setCompoundDrawablePadding(drawablePadding);
            }else {
                textView.setPadding(0, 0, 0,4);
                textView.setCompoundDrawables(null, null, null, null);//不放图标
                textView.setGravity(Gravity.CENTER);//居中
                textView.setCompoundDrawablePadding(0);
            }
        }else {
            // Hidden states only change visibility; the text and background from earlier calls
            // stay on the view.
            textView.setVisibility(View.GONE);
        }
    }
    /**
     * Shows drawableRes for any visible state. Hidden states set GONE, and this method never sets
     * VISIBLE.
     */
    public void  setAttentionButton(Context context,ImageView imageView, int drawableRes) {
        if (drawableLevel !=-1) {
            imageView.setImageResource(drawableRes);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }
    /**
     * Passing 0 makes the five-argument form use the default background.
     */
    public void setAttentionButton(Context context,TextView textView,DataResource dataResource) {
        setAttentionButton(context,textView,0,true,dataResource);
    }


    /**
     * Callbacks the click handlers use to change the relationship and report the result.
     */
    public interface DataResource {
        /**
         * The default body does nothing and never calls the listener.
         */
        default  void attention(CallbackListener<AttentionState> callbackListener){};
        /**
         * May return null; callers check before reporting true after a follow and false after an
         * unfollow.
         */
        CallbackListener<Boolean>    getCallbackListener();
        default void cancelAttention(CallbackListener<AttentionState> callbackListener){};
    }

    /**
     * Draws the button first, then sets the click handler. The original backgroundRes, possibly 0,
     * is passed on to the redraw, and 0 again resolves to the default background.
     */
    public void setAttentionButton(Context context, TextView textView, int backgroundRes, boolean isIcon, DataResource dataResource) {
            if (backgroundRes != 0) {
                setAttentionButton(context, textView, backgroundRes, isIcon);
            } else {
                setAttentionButton(context, textView, R.drawable.v2_default_attention_bg, isIcon);
            };
            textView.setOnClickListener(new View.OnClickListener() {
                // Held on the listener so the popup's own button handlers can dismiss it. A new
                // popup is built on each click.
                private DogRequestPopupWindow popupWindow;
                @Override
                public void onClick(View v) {
                    // Disabling clicks blocks repeated taps while a popup or request is pending.
                    // For MYSELF and NONE nothing in this handler sets clickable back to true.
                    textView.setClickable(false);
                    switch (AttentionState.this){
                        case FILL_ATTENTION:
                        case ATTENTION:
                        case MUTUAL:
                        case FILL_MUTUAL: {
                            popupWindow = DogUtil.requestPopup(context)
                                    .setContent(R.string.ReallyCancelAttention)

                                    .setButton(R.string.ConsiderAgain,
                                            DogUtil.getResources().getColor(R.color.colorPrimarySecond),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v1) {
                                                    // Dismissing fires the dismiss listener below, which
                                                    // re-enables the button.
                                                    popupWindow.dismiss();
                                                }
                                            })
                                    .setButton(R.string.CancelAttention,
                                            DogUtil.getResources().getColor(R.color.gray_deep),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v1) {
                                                    popupWindow.dismiss();
                                                    // A non-null state redraws this view with the icon
                                                    // on and sets a new handler. The shared callback
                                                    // gets false whatever the state.
                                                    dataResource.cancelAttention(attentionState -> {
                                                        if (attentionState !=null) {
                                                            attentionState.setAttentionButton(context,textView,backgroundRes,true,dataResource);
                                                        }
                                                        if(dataResource.getCallbackListener() !=null) {
                                                            dataResource.getCallbackListener().callback(false);
                                                        }
                                                    });
                                                }
                                            })
                                    .build();
                            // Any dismissal, by button or by tapping outside, re-enables clicks
                            // through the listener set next.
                            popupWindow.setClickBackDismiss();
                            popupWindow.setOnDismissListener(() -> textView.setClickable(true));
                            popupWindow.showAtLocation(ContextUtil.findActivityContentView(context), Gravity.CENTER, 0, 0);
                            break;
                        }
                        case NO_ATTENTION:
                        case FILL_NO_ATTENTION: {
                            final DataResource dataResourceTemp = dataResource;
                            // Unlike the unfollow path, clicks are re-enabled and true is reported
                            // even when the returned state is null; only the redraw and the
                            // analytics event need a non-null state.
                            dataResource.attention(attentionState -> {
                                if (attentionState !=null) {
                                    EventBaseUtil.eventBase("社区详情关注", "");
                                    // The redraw always shows the icon, whatever isIcon the caller
                                    // first passed.
                                    attentionState.setAttentionButton(context,textView,backgroundRes,true,dataResourceTemp);
                                }
                                textView.setClickable(true);
                                CallbackListener<Boolean> callbackListener = dataResourceTemp.getCallbackListener();
                                if(callbackListener!=null) {
                                    callbackListener.callback(true);
                                }
                            });
                            break;
                        }
                        default:break;
                    }

                }
            });
    }
    /**
     * The ImageView counterpart: a drawableRes of 0 falls back to the default attention
     * background. Each reply redraws with a fixed image, follow after unfollowing and over_follow
     * after following.
     */
    public void  setAttentionButton(Context context,ImageView imageView, int drawableRes,DataResource dataResource) {
        if (drawableRes != 0) {
            setAttentionButton(context,imageView,drawableRes);
        } else {
            setAttentionButton(context,imageView,R.drawable.v2_default_attention_bg);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            private DogRequestPopupWindow popupWindow;
            @Override
            public void onClick(View v) {
                // Same guard as the TextView handler: re-enabled by the popup's dismiss listener
                // or after the follow reply, and left off for MYSELF and NONE.
                imageView.setClickable(false);
                switch (AttentionState.this){
                    case FILL_ATTENTION:
                    case ATTENTION:
                    case MUTUAL:
                    case FILL_MUTUAL: {
                        popupWindow = DogUtil.requestPopup(context)
                                .setContent(R.string.ReallyCancelAttention)

                                .setButton(R.string.ConsiderAgain,
                                        DogUtil.getResources().getColor(R.color.colorPrimarySecond),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v1) {
                                                popupWindow.dismiss();
                                            }
                                        })
                                .setButton(R.string.CancelAttention,
                                        DogUtil.getResources().getColor(R.color.gray_deep),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v1) {
                                                popupWindow.dismiss();
                                                dataResource.cancelAttention(attentionState -> {
                                                    if (attentionState !=null) {
                                                        attentionState.setAttentionButton(context,imageView,R.mipmap.follow,dataResource);
                                                    }
                                                    if(dataResource.getCallbackListener() !=null) {
                                                    dataResource.getCallbackListener().callback(false);
                                                    }
                                                });
                                            }
                                        })
                                .build();
                        popupWindow.setClickBackDismiss();
                        popupWindow.setOnDismissListener(() -> imageView.setClickable(true));
                        popupWindow.showAtLocation(ContextUtil.findActivityContentView(context), Gravity.CENTER, 0, 0);
                        break;
                    }
                    case NO_ATTENTION:
                    case FILL_NO_ATTENTION: {
                        final DataResource dataResourceTemp = dataResource;
                        dataResource.attention(attentionState -> {
                            if (attentionState !=null) {
                                EventBaseUtil.eventBase("社区详情关注", "");
                                attentionState.setAttentionButton(context,imageView,R.mipmap.over_follow,dataResourceTemp);
                            }
                            imageView.setClickable(true);
                            CallbackListener<Boolean> callbackListener = dataResourceTemp.getCallbackListener();
                            if(callbackListener!=null) {
                                callbackListener.callback(true);
                            }
                        });
                        break;
                    }
                    default:break;
                }

            }
        });
    }
}

/*
 * Follows or unfollows one target user for the signed-in account and turns the server's reply into
 * an AttentionState. attention and cancelAttention send the same relation request with "1" or "0"
 * and route the reply to attentionChange. That method derives the state, broadcasts it on EventBus
 * and records it in the stored relations. It then notifies the per-call callback, followed by the
 * two optional listeners set through the chained setters, and shows a toast.
 */
package com.dorsator.app.widget;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.evenbean.AttentionEvenBean;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.shared.circle.Relation;
import com.by.aidog.baselibrary.shared.circle.Relations;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AttentionUserDataResource implements AttentionState.DataResource {

    private final int userId;
    private CallbackListener<Boolean> attentionCallback;
    private CallbackListener<AttentionState> attentionChangeCallback;

    public AttentionUserDataResource(int userId) {
        this.userId = userId;
    }

    public static AttentionState.DataResource create(int userId) {
        return new AttentionUserDataResource(userId);
    }

    @Override
    public void attention(CallbackListener<AttentionState> callback) {
        DogUtil.httpUser()
                .relationAttention(DogUtil.sharedAccount().getUserId(), userId, "1")
                .addOnErrorListener(Throwable::printStackTrace)
                .addOnErrorListener(throwable -> callback.callback(null))
                .start(attentionResp -> attentionChange(attentionResp, callback));
    }

    @Override
    public void cancelAttention(CallbackListener<AttentionState> callback) {
        DogUtil.httpUser()
                .relationAttention(DogUtil.sharedAccount().getUserId(), userId, "0")
                .addOnErrorListener(Throwable::printStackTrace)
                .addOnErrorListener(throwable -> callback.callback(null))
                .start(attentionResp -> attentionChange(attentionResp, callback));
    }

    /**
     * Expects data to hold two comma-separated flags, where "0" means true: the first says whether
     * the account follows the user, the second whether the user follows back. For example, "0,0"
     * gives MUTUAL, "0,1" gives ATTENTION and "1,0" gives NO_ATTENTION, with beAttention still
     * stored in the relation.
     */
    private void attentionChange(DogResp<String> attentionResp, CallbackListener<AttentionState> callback) {
        String str = attentionResp.getData();
        // Null data returns before any callback, listener, event or toast.
        if (str==null) return;
        try {
            String[] data = str.split(",");
            boolean attention = Objects.equals("0", data[0]);
            // A reply without a comma makes data[1] throw; the catch below prints it, and no
            // callback, event or toast follows.
            boolean beAttention = Objects.equals("0", data[1]);
            AttentionState state;
            if (attention) {
                if (beAttention) {
                    state = AttentionState.MUTUAL;
                } else {
                    state = AttentionState.ATTENTION;
                }
            } else {
                state = AttentionState.NO_ATTENTION;
            }
            Relations relations = Relations.getForSP();
            //同步更新其它界面的关注状态
            EventBus.getDefault().post(new AttentionEvenBean(userId, state));
            //更新本地关注记录
            Relation relation = new Relation(userId, attention);
            relation.setBeAttention(beAttention);
            relations.add(relation);
            relations.comment();

            // Callbacks run only after the event is posted and the relation has been added and
            // comment() called.
            callback.callback(state);
            if (attentionChangeCallback != null) {
                attentionChangeCallback.callback(state);
            }
            if (attentionCallback != null) {
                attentionCallback.callback(attention);
            }
            if (attention) {
                DogUtil.showDefaultToast(com.by.aidog.R.string.AttentionSuccess);
            } else {
                DogUtil.showDefaultToast(com.by.aidog.R.string.AttentionCancelSuccess);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AttentionUserDataResource setAttentionCallback(CallbackListener<Boolean> attentionCallback) {
        this.attentionCallback = attentionCallback;
        return this;
    }

    public AttentionUserDataResource setAttentionChange(CallbackListener<AttentionState> attentionChangeCallback) {
        this.attentionChangeCallback = attentionChangeCallback;
        return this;
    }

    /**
     * Returns null regardless of setAttentionCallback; the listener set there is used only inside
     * attentionChange.
     */
    @Override
    public CallbackListener<Boolean> getCallbackListener() {
        return null;
    }
}

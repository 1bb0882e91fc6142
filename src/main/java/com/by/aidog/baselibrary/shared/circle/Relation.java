/*
 * Holds two follow flags for one user id; the AttentionState constructor maps a state to both
 * flags, and Relations merges instances by that id.
 */
package com.by.aidog.baselibrary.shared.circle;

public class Relation {
    private final int userId;
    private boolean isAttention;
    private boolean isBeAttention;

    public Relation(int userId, boolean isAttention) {
        this.userId = userId;
        this.isAttention = isAttention;
    }

    public Relation(int userId, AttentionState state) {
        this.userId = userId;
        this.isBeAttention = false;
        // MUTUAL has no break and falls into ATTENTION, so MUTUAL sets both flags, ATTENTION sets
        // only isAttention, and any other state leaves both false.
        switch (state) {
            case MUTUAL:
                isBeAttention = true;
            case ATTENTION:
                isAttention = true;
                break;
            default:
                this.isAttention = false;
        }
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isBeAttention() {
        return isBeAttention;
    }

    public void setBeAttention(boolean beAttention) {
        isBeAttention = beAttention;
    }
}

/*
 * Keeps the follow relations per user id and, through the two save methods, the agree counts of
 * messages, both persisted as JSON via DogUtil.sharedCircle(). getForSP loads the stored list; add
 * and addAll merge into an existing entry with the same user id instead of appending a duplicate,
 * while update merges only the follow flag. The save methods read both stores, fold a list of
 * items into them, then write both back with comment and commit.
 */
package com.by.aidog.baselibrary.shared.circle;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.MessageFileInfo;
import com.by.aidog.baselibrary.http.webbean.MessageVideoVO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class Relations extends ArrayList<Relation> {

    /**
     * Unlike MessageCntCache.forSP, a JSON parse error is not caught here and reaches the caller;
     * an empty string yields an empty list.
     */
    public static Relations getForSP() {
        String json = DogUtil.sharedCircle().getRelations();
        Relations relations = new Relations();
        if (!json.isEmpty())
            relations.addAll(DogUtil.gson().fromJson(json, new TypeToken<List<Relation>>() {
            }.getType()));
        return relations;
    }

    /**
     * For each item with a user id, a relation is recorded unless the follow status maps to
     * MYSELF, and when a message id is present its agree count is recorded with isAgree true for
     * any non-null status other than "0" ("1" gives true, null or "0" gives false). Items without
     * a user id are skipped entirely, including their counts.
     */
    public static void saveCircleAndCutNumber(List<MessageFileInfo> lists) {
        Relations relations = Relations.getForSP();
        MessageCntCache cntCache = MessageCntCache.forSP();
        for (MessageFileInfo file : lists) {
            Integer userId = file.getUserId();
            if (userId == null) continue;

            AttentionState newState = AttentionState.build(file.getFollowStatus());
            if (newState != AttentionState.MYSELF) {
                relations.add(new Relation(userId, newState));
            }
            Integer messageId = file.getMessageId();
            String agreeStatus = file.getAgreeStatus();
            boolean isAgree = (agreeStatus != null) && !"0".equals(agreeStatus);
            if (messageId != null)
                cntCache.add(new MessageCnt(messageId, new Cnt(file.getCntAgree(), isAgree)));
        }
        // Both stores are written once after the loop, so an exception inside the loop leaves
        // nothing from this call persisted.
        relations.comment();
        cntCache.commit();
    }

    /**
     * Same steps as saveCircleAndCutNumber, applied to video items.
     */
    public static void saveCircleAndCutNumberVideo(List<MessageVideoVO> lists) {
        DogUtil.getContext();
        Relations relations = Relations.getForSP();
        MessageCntCache cntCache = MessageCntCache.forSP();
        for (MessageVideoVO file : lists) {
            Integer userId = file.getUserId();
            if (userId == null) continue;

            AttentionState newState = AttentionState.build(file.getFollowStatus());
            if (newState != AttentionState.MYSELF) {
                relations.add(new Relation(userId, newState));
            }
            Integer messageId = file.getMessageId();
            String agreeStatus = file.getAgreeStatus();
            boolean isAgree = (agreeStatus != null) && !"0".equals(agreeStatus);
            if (messageId != null)
                cntCache.add(new MessageCnt(messageId, new Cnt(file.getCntAgree(), isAgree)));
        }
        relations.comment();
        cntCache.commit();
    }

    public void comment() {
        DogUtil.sharedCircle().setRelations(DogUtil.gson().toJson(this));
    }

    @Override
    public boolean add(Relation relation) {
        return isUpdate(relation) || super.add(relation);
    }

    @Override
    public void add(int index, Relation relation) {
        if (!isUpdate(relation)) {
            super.add(index, relation);
        }
    }

    @Override
    public boolean addAll(Collection<? extends Relation> c) {
        for (Iterator<? extends Relation> iterator = c.iterator(); iterator.hasNext(); ) {
            if (isUpdate(iterator.next())) {
                iterator.remove();
            }
        }
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Relation> c) {
        for (Iterator<? extends Relation> iterator = c.iterator(); iterator.hasNext(); ) {
            if (isUpdate(iterator.next())) {
                iterator.remove();
            }
        }
        return super.addAll(index, c);
    }

    /**
     * Copies both flags of the incoming relation onto the first entry with the same user id and
     * returns true, so add and addAll keep one entry per id.
     */
    private boolean isUpdate(Relation relation) {
        for (Relation relation1 : this) {
            if (relation1.getUserId() == relation.getUserId()) {
                relation1.setAttention(relation.isAttention());
                relation1.setBeAttention(relation.isBeAttention());
                return true;
            }
        }
        return false;
    }

    /**
     * Like isUpdate but copies only isAttention, keeping the stored isBeAttention.
     */
    private boolean isUpdateNoBeAttention(Relation relation) {
        for (Relation relation1 : this) {
            if (relation1.getUserId() == relation.getUserId()) {
                relation1.setAttention(relation.isAttention());
                return true;
            }
        }
        return false;
    }

    public Relation getRelation(int userId) {
        for (Relation relation1 : this) {
            if (relation1.getUserId() == userId) return relation1;
        }
        return null;
    }

    /**
     * Merges only the follow flag into an existing entry; a new id is appended through super.add,
     * bypassing this class's add.
     */
    public boolean update(Relation relation) {
        return isUpdateNoBeAttention(relation) || super.add(relation);
    }

}

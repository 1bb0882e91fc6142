/*
 * Keeps a list of agree-count entries keyed by message id, stored as one JSON string through
 * DogUtil.sharedCircle(). forSP loads the stored list, every add or addAll first tries to merge
 * into an existing entry with the same id, and commit writes the whole list back; changes stay in
 * memory until commit is called.
 */
package com.by.aidog.baselibrary.shared.circle;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class MessageCntCache extends ArrayList<MessageCnt> {

    public static MessageCntCache forSP() {
        MessageCntCache cache = new MessageCntCache();
        // The stored string is trimmed so whitespace-only content skips parsing; a JSON error is
        // logged and the still-empty cache is returned.
        String cntJson = DogUtil.sharedCircle().getMessageCnt().trim();
        try {
            if (!cntJson.isEmpty()) cache.addAll(DogUtil.gson().fromJson(cntJson, new TypeToken<List<MessageCnt>>() {
            }.getType()));
        } catch (Exception e) {
            DLog.e("json异常", e.getMessage());
        }
        return cache;
    }

    @Override
    public boolean add(MessageCnt messageCnt) {
        // Short-circuit: when isUpdate merged into an existing entry it returns true and nothing
        // is appended.
        return isUpdate(messageCnt) || super.add(messageCnt);
    }

    @Override
    public void add(int index, MessageCnt messageCnt) {
        if (!isUpdate(messageCnt)) {
            super.add(index, messageCnt);
        }
    }

    /**
     * Entries whose id is already present are merged and removed from the caller's collection, so
     * only new ids are appended; ids repeated inside c itself are not merged with each other.
     */
    @Override
    public boolean addAll(Collection<? extends MessageCnt> c) {
        for (Iterator<? extends MessageCnt> iterator = c.iterator(); iterator.hasNext(); ) {
            if (isUpdate(iterator.next())) {
                iterator.remove();
            }
        }
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends MessageCnt> c) {
        for (Iterator<? extends MessageCnt> iterator = c.iterator(); iterator.hasNext(); ) {
            if (isUpdate(iterator.next())) {
                iterator.remove();
            }
        }
        return super.addAll(index, c);
    }

    public MessageCnt getMessage(int messageId) {
        for (MessageCnt messageCnt : this) {
            if (messageCnt.getMessageId() == messageId) return messageCnt;
        }
        return null;
    }

    /**
     * Linear scan by message id that also writes: on the first match it copies the incoming
     * agreeCnt onto the stored entry and returns true.
     */
    private boolean isUpdate(MessageCnt messageCnt) {
        for (MessageCnt messageCnt1 : this) {
            if (messageCnt.getMessageId() == messageCnt1.getMessageId()) {
                messageCnt1.setAgreeCnt(messageCnt.getAgreeCnt());
                return true;
            }
        }
        return false;
    }

    public void commit() {
        DogUtil.sharedCircle().setMessageCnt(DogUtil.gson().toJson(this));
    }

}

/*
 * Shows pages of users as follow-able rows in a RecyclerView, all drawn by UserItemViewHolder. A
 * caller first attaches the adapter with one of the setRecyclerView methods, which also choose the
 * layout and divider style. It then feeds each page of server data through the matching clearList
 * method, and rows reach the list only through addData with the page number.
 */
package com.by.aidog.ui.adapter.sub.userlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.bean.ActivityOnlineUserVO;
import com.by.aidog.baselibrary.http.webbean.ActivityOfflineVO;
import com.by.aidog.baselibrary.http.webbean.Agree;
import com.by.aidog.baselibrary.http.webbean.UserinfoVO;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for user rows. The clearList* methods convert several server types into the single
 * UserItemMessage row model and pass the rows, with the page number, to addData.
 */
public class UserListAdapter extends RecyclerAdapter<UserItemMessage> {
    private String tag;

    /**
     * The given list is handed to the base adapter as its starting data.
     */
    public UserListAdapter(List<UserItemMessage> mDataList) {
        super(mDataList);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserItemViewHolder(parent);
    }

    /**
     * Attaches this adapter with a vertical list layout and padded dividers. Passing false for
     * isScroll stops the list itself from scrolling vertically.
     */
    public void setRecyclerView(RecyclerView recyclerView, final boolean isScroll) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Returns true only when the caller allows scrolling and the base layout manager
                // does too.
                return isScroll && super.canScrollVertically();
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(RecyclerSpitLine.createDecPadding());
        recyclerView.setAdapter(this);
    }

    /**
     * Search variant: the divider style also draws a divider after the last row, and scrolling is
     * turned off in both directions.
     */
    public void setRecyclerViewSearch(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(RecyclerSpitLine.createDecPaddingIncludeEnd());
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }

    /**
     * Same as setRecyclerView with scrolling enabled.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        setRecyclerView(recyclerView, true);
    }

    /**
     * Every element becomes one row in list order, with no filtering; the page number is handed to
     * addData unchanged.
     */
    public void clearListForOnlineUser(List<ActivityOnlineUserVO> list, int page) {
        List<UserItemMessage> itemMessages = new ArrayList<>();
        for (ActivityOnlineUserVO activityOnlineUserVO : list) {
            UserItemMessage userItemMessage = new UserItemMessage();
            userItemMessage.setUserId(activityOnlineUserVO.getUserId());
            userItemMessage.setNickname(activityOnlineUserVO.getNickname());
            // AttentionState.build turns the server follow status into the state that the row's
            // follow button uses.
            userItemMessage.setFollowState(AttentionState.build(activityOnlineUserVO.getFollowStatus()));
            userItemMessage.setHeadImg(activityOnlineUserVO.getHeadImg());
            userItemMessage.setPetBreed(activityOnlineUserVO.getPetBreed());
            userItemMessage.setCity(activityOnlineUserVO.getCity());
            userItemMessage.setLevel(activityOnlineUserVO.getLevel());
            userItemMessage.setPetBreed(activityOnlineUserVO.getPetBreed());
            itemMessages.add(userItemMessage);
        }
        addData(itemMessages, page);
    }

    /**
     * Works like the online-user mapping but sets no pet breed, so these rows carry none.
     */
    public void clearListForOfflineUser(List<ActivityOfflineVO> list, int page) {
        List<UserItemMessage> itemMessages = new ArrayList<>();
        for (ActivityOfflineVO activityOfflineVO : list) {
            UserItemMessage userItemMessage = new UserItemMessage();
            userItemMessage.setUserId(activityOfflineVO.getUserId());
            userItemMessage.setNickname(activityOfflineVO.getNickname());
            userItemMessage.setFollowState(AttentionState.build(activityOfflineVO.getFollowStatus()));
            userItemMessage.setHeadImg(activityOfflineVO.getHeadImg());
            userItemMessage.setCity(activityOfflineVO.getCity());
            userItemMessage.setLevel(activityOfflineVO.getLevel());
            itemMessages.add(userItemMessage);
        }
        addData(itemMessages, page);
    }

    /**
     * Entries with a null user id are dropped, so a page may hold fewer rows than the input: three
     * entries with one null id give two rows.
     */
    public void clearListForAgree(List<Agree> list, int page) {
        List<UserItemMessage> itemMessages = new ArrayList<>();
        for (Agree e : list) {
            UserItemMessage userItemMessage = new UserItemMessage();
            Integer userId = e.getUserId();
            if (userId == null) {
                continue;
            }
            userItemMessage.setUserId(userId);
            userItemMessage.setNickname(e.getNickname());
            userItemMessage.setFollowState(AttentionState.build(e.getFollowStatus()));
            userItemMessage.setHeadImg(e.getHeadImg());
            userItemMessage.setCity(e.getCity());
            userItemMessage.setLevel(e.getLevel());
            itemMessages.add(userItemMessage);
        }
        addData(itemMessages, page);
    }
    /**
     * Skips null elements and elements with a null user id before mapping. For example, [a, null,
     * b with no id] yields one row, for a.
     */
    public void clearListUserInfoVo(List<UserinfoVO> list, int page) {
        List<UserItemMessage> itemMessages = new ArrayList<>();
        for (UserinfoVO userinfoVO : list) {
            if (userinfoVO == null) {
                continue;
            }
            UserItemMessage userItemMessage = new UserItemMessage();
            Integer userId = userinfoVO.getUserId();
            if (userId == null) {
                continue;
            }
            userItemMessage.setUserId(userId);
            userItemMessage.setNickname(userinfoVO.getNickname());
            userItemMessage.setFollowState(AttentionState.build(userinfoVO.getFollowStatus()));
            userItemMessage.setHeadImg(userinfoVO.getHeadImg());
            userItemMessage.setCity(userinfoVO.getCity());
            userItemMessage.setLevel(userinfoVO.getLevel());
            // The breed comes from the nested pet when there is one; otherwise it comes from the
            // user's own pet breed field.
            if (userinfoVO.getPet() != null) {
                userItemMessage.setPetBreed(userinfoVO.getPet().getPetBreed());
            } else {
                userItemMessage.setPetBreed(userinfoVO.getPetBreed());
            }
            itemMessages.add(userItemMessage);
        }
        // This is called even when every element was skipped, so an empty page is still passed on
        // with its number.
        addData(itemMessages, page);
    }
}

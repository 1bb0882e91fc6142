/*
 * Shows a full-screen popup that lists actions on a message, each as a text row in a vertical
 * RecyclerView: a report row when the viewer does not own the message, or delete and share rows
 * when they do. Picking the report row swaps the same list to the report-reason rows, and tapping
 * a reason posts an Accusation and closes the popup. Delete first opens a confirmation popup, then
 * runs deleteCallbackListener, which by default sends a message-delete request and notifies
 * OnMyFunctionListener on success. The report row stays inert until setReportMessage is called,
 * and showDeleteButton only adds rows for the owner.
 */
package com.by.aidog.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.Accusation;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.ui.adapter.base.DogBaseViewHolder;
import com.by.aidog.util.ToastUtil;
import com.lanvidor.library.core.CallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportPopupWindow extends PopupWindow {
    /**
     * Message kinds passed in as type; only CIRCLE changes the accusation type sent with a report,
     * and every other value is sent the same way.
     */
    public static final int CIRCLE = 1;
    public static final int COMMENT = 2;
    public static final int MORE_COMMENT = 3;
    public static final int TRIBE_CIRCLE = 4;
    public static final int TRY_ZHONGCAO = 5;
    private final int messageId;
    private Adapter adapter;
    private RecyclerView recyclerView;
    private View.OnClickListener reportListener;
    private DogRequestPopupWindow delBuild;
    /**
     * Default delete action: sends the delete request with the current account's user id and
     * reports true on success and false on error; setDeleteRequestCallback replaces it.
     */
    private OnDeleteRequestListener deleteCallbackListener = (id, listener) -> {
        DogUtil.httpUser().messageDelete(id, DogUtil.sharedAccount().getUserId())
                .addOnErrorListener(e -> {
                    listener.callback(false);
                })
                .start(resp -> {
                    listener.callback(true);
                });
    };
    /**
     * True when the logged-in account's id equals the userId passed in; Objects.equals does not
     * throw on null, so a null userId only matches a null account id.
     */
    private final boolean isMe;
    /**
     * Rows for the main mode: the report row for non-owners, with delete and share appended by
     * showDeleteButton for the owner.
     */
    private final ArrayList<Data> data;
    /**
     * Rows shown after toReportMode: each reason row posts a report when tapped, and the last row
     * only dismisses.
     */
    private List<Data> reportMessageList = new ArrayList<>();
    private View.OnClickListener deleteListener;
    private CallbackListener<Object> reportBuriedListener;
    private int type;

    public ReportPopupWindow(Context context, Integer userId, int messageId, int type) {
        super(context);

        this.messageId = messageId;
        this.type = type;

        View view = LayoutInflater.from(context).inflate(
                R.layout.popup_report, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new Adapter();
        adapter.setRecyclerView(recyclerView);

        // The root fills the screen, so a tap that misses the list rows lands here and closes the
        // popup.
        view.setOnClickListener(v -> dismiss());
        data = new ArrayList<>();
        isMe = Objects.equals(DogUtil.sharedAccount().getUserId(), userId);
        // reportListener is read at click time, so this row does nothing until setReportMessage
        // assigns one, even if that happens after construction.
        if (!isMe) data.add(new Data("举报", v -> {
            if (reportListener != null) reportListener.onClick(v);
        }));

        reportMessageList.add(new Data("广告或垃圾信息"));
        reportMessageList.add(new Data("不符合频道主旨"));
        reportMessageList.add(new Data("淫秽色情"));
        reportMessageList.add(new Data("侵权"));
        reportMessageList.add(new Data("诈骗"));
        reportMessageList.add(new Data("赌博"));
        reportMessageList.add(new Data("网络敲诈或有偿删帖"));
        reportMessageList.add(new Data("政治有害"));
        reportMessageList.add(new Data("暴恐"));
        reportMessageList.add(new Data("其他有害"));
        reportMessageList.add(new Data("取消"  , v -> dismiss()));

        // The main rows are shown first; the reason list only appears through toReportMode.
        adapter.clearList(data);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparentb4));
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
    }

    public void setDeleteRequestCallback(OnDeleteRequestListener deleteCallbackListener){
        this.deleteCallbackListener = deleteCallbackListener;
    }

    /**
     * For the owner this appends delete and share and refreshes the list; for anyone else it only
     * returns this. Each call appends another pair, so calling it twice shows the rows twice.
     */
    public ReportPopupWindow showDeleteButton(int id, OnMyFunctionListener listener) {
        if (isMe) {
            data.add(new Data("删除", v -> {
                dismiss();
                // delBuild is a field so the confirm popup's own button lambdas can dismiss it;
                // they read it at click time, after build() has assigned it.
                delBuild = DogUtil.requestPopup(getContentView().getContext())
                        .setContent("确定要删除当前动态吗？")
                        .setButton("取消", DogUtil.getResources()
                                .getColor(R.color.gray_deep), v1 -> {
                            delBuild.dismiss();
                        }).setButton("确定", DogUtil.getResources()
                                .getColor(R.color.colorPrimarySecond), v1 -> {
                            delBuild.dismiss();
                            // On a false result nothing is shown and listener is not called; the
                            // toast and onDelete follow only a true result.
                            deleteCallbackListener.delete(id, b -> {
                                if (b) {
                                    ToastUtil.showShort(getContentView().getContext(), "删除成功");
                                    if (listener != null) listener.onDelete();
                                }
                            });
                        }).build();
                // This popup has just been dismissed, so the confirm popup is shown centered over
                // recyclerView's window.
                delBuild.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
            }));
            data.add(new Data("分享", v -> {
                dismiss();
                if (listener != null) listener.share();
            }));
            adapter.clearList(data);
        }
        return this;
    }

    public void setReportMessage(String messageId) {
        this.reportListener = (v) -> {
            toReportMode();
        };
    }

    /**
     * Swaps the shared adapter to the reason rows and fixes the list height at 300dp converted to
     * pixels.
     */
    public ReportPopupWindow toReportMode(){
        adapter.clearList(reportMessageList);
        recyclerView.getLayoutParams().height = DogUtil.dip2px(300);
        return this;
    }

    public ReportPopupWindow setReportMessage() {
        this.reportListener = (v) -> {
            toReportMode();
        };
        return this;
    }

    @Override
    public void setContentView(View contentView) {
        // Back closes the popup; setting the listener in this override gives it to every content
        // view, including the one set in the constructor.
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            return false;
        });
        super.setContentView(contentView);
    }

    public interface OnDeleteRequestListener{
        void delete(int id, CallbackListener<Boolean> listener);
    }

    public interface OnMyFunctionListener{
        void onDelete();
        void share();
    }

    public static class Builder {

        private final ReportPopupWindow popupWindow;

        public Builder(Context context, int userId, int messageId, int type){
            popupWindow = new ReportPopupWindow(context, userId, messageId, type);
        }

        public ReportPopupWindow build() {
            return popupWindow;
        }

    }


    private class Data {
        private final String name;
        private final View.OnClickListener onClickListener;

        private Data(String name, View.OnClickListener onClickListener){
            this.name = name;
            this.onClickListener = onClickListener;
        }

        /**
         * Reason-row constructor: on click, reportBuriedListener, if set, is called with null,
         * then an Accusation is built from this row's name and the outer messageId and type; e.g.
         * type CIRCLE (1) sends "0" and type COMMENT (2) sends "4".
         */
        public Data(String name){
            this.name = name;
            this.onClickListener = (v) -> {
                if (reportBuriedListener != null) reportBuriedListener.callback(null);
                Accusation accusation = new Accusation();
                accusation.setAccusationType(type == CIRCLE ? "0" : "4");
                accusation.setUserId(DogUtil.sharedAccount().getUserId());
                accusation.setAccusationContent(name);
                accusation.setMessageId(messageId);
                report(accusation);
            };
        }
    }

    /**
     * Either outcome shows a toast and dismisses, so the popup closes whether or not the report
     * was saved.
     */
    private void report(Accusation accusation) {
        DogUtil.httpUser().accusationSave(accusation).addOnErrorListener(e -> {
            DogUtil.showDefaultToast("举报失败");
            dismiss();
        }).start(resp -> {
            DogUtil.showDefaultToast("举报成功");
            dismiss();
        });
    }

    private class Adapter extends DogBaseRecyclerAdapter<Data, ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        /**
         * Gives the list a vertical LinearLayoutManager and attaches this adapter; the constructor
         * calls it once, before any rows are set.
         */
        private void setRecyclerView(RecyclerView recyclerView){
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(this);
        }
    }

    private class ViewHolder extends DogBaseViewHolder<Data> {
        private final TextView textView;

        protected ViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_holder_report_view);
            this.textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void setMessage(Data data, int position) throws Exception {
            textView.setText(data.name);
            textView.setOnClickListener(data.onClickListener);
        }
    }

    /**
     * Stores the callback run before each report request and returns the window for chaining.
     */
    public PopupWindow addReportBuried(CallbackListener reportBuriedListener) {
        this.reportBuriedListener = reportBuriedListener;
        return this;
    }
}

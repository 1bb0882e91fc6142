/*
 * Shows a result screen with either the author's avatar, nickname and description or a cover
 * image, plus a share bar and an optional growth-value line. newInitialize stores a Serializable
 * Data in the arguments and onCreate reads it back. onViewCreated then finds the views and wires
 * the close button, and onActivityCreated fills them in. The views therefore exist before any data
 * is shown.
 */
package com.dorsator.app.modules.launch_circle.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.share.ShareBar;
import com.by.aidog.widget.share.ShareMessage;
import com.lanvidor.library.widget.DogImageView;

import java.io.Serializable;
import java.util.Locale;

public class SubmitResultFragment extends DogBaseFragment {
    private Data data;
    private ImageView ivlClose;
    private TextView tvLevel;
    private ShareBar shareBar;
    private ImageView ivCover;
    private DogTextView tvDescription;
    private DogImageView ivHeadImg;
    private DogTextView tvName;
    private LinearLayout llDescription;
    private FrameLayout fl1;

    /**
     * The Data travels as a Serializable argument so the fragment can be recreated from its
     * arguments. Every field of Data, including the ShareMessage, must be serializable for the
     * arguments to be saved.
     */
    public static SubmitResultFragment newInitialize(Data data) {
        SubmitResultFragment submitResultFragment = new SubmitResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        submitResultFragment.setArguments(bundle);

        return submitResultFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInitialize.
        data = (Data) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popup_launch_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivlClose = view.findViewById(R.id.ivlClose);
        tvLevel = view.findViewById(R.id.tvLevel);
        shareBar = view.findViewById(R.id.shareBar);
        ivCover = view.findViewById(R.id.ivCover);
        tvDescription = view.findViewById(R.id.tvDescription);
        ivHeadImg = view.findViewById(R.id.ivHeadImg);
        tvName = view.findViewById(R.id.tvName);
        llDescription = view.findViewById(R.id.llDescription);
        fl1 = view.findViewById(R.id.fl1);

        // 关闭
        ivlClose.setOnClickListener(v -> {
            // Closing finishes the whole hosting activity, not just this fragment.
            getActivity().finish();
        });

        // The screen starts in the description layout; onActivityCreated may switch it to the
        // cover.
        llDescription.setVisibility(View.VISIBLE);
        ivCover.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 展示数据
        if (data.cover == null || data.cover.isEmpty()) {
            llDescription.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.GONE);
            DogUtil.image(this).load(data.userHeadImg).circleCrop().into(ivHeadImg);
            tvName.setText(data.nickname);
            tvDescription.setText(data.description);

        } else {
            llDescription.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
            DogUtil.image(this).load(data.cover).centerCrop().into(ivCover);

        }

        // 分享内容
        shareBar.init(getActivity());
        shareBar.setShareMessage(data.circleShareMessage);

        // A null point hides the line with INVISIBLE, so its space stays and the layout does not
        // shift. A point of 20, for example, shows the text followed by +20.
        if (data.point != null) {
            tvLevel.setVisibility(View.VISIBLE);
            try {
                tvLevel.setText(String.format(Locale.CHINA, "成长值 +%d", data.point));

            } catch (Exception err) {
                err.printStackTrace();
            }

        } else {
            tvLevel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The constructor copies description and nickname out of the ShareMessage, so
     * circleShareMessage must not be null when Data is built.
     */
    public static class Data implements Serializable {
        public Data(String userHeadImg, ShareMessage circleShareMessage, String cover, Integer point) {
            this.description = circleShareMessage.getDescription();
            this.userHeadImg = userHeadImg;
            this.nickname = circleShareMessage.getNickName();
            this.circleShareMessage = circleShareMessage;
            this.cover = cover;
            this.point = point;
        }

        private String userHeadImg;
        private ShareMessage circleShareMessage;
        private String description;
        private String nickname;

        private String cover;

        private Integer point;

    }
}

/*
 * Shows a daily motto card with cover, text, excerpt, day and month.year, and on tap opens a
 * centred popup holding a larger copy of the card, a QR code, a share bar and a save button. The
 * popup's constructor fills view fields that are assigned only in createView, so createView must
 * have run before its first setText. Sharing and saving both render the flDaySignBg region to a
 * bitmap through the view drawing cache, so they capture the card as currently drawn rather than
 * the whole popup.
 */
package com.dorsator.app.modules.home.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.FontUtil;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.MottoNowVo;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow;
import com.by.aidog.widget.share.ShareBar;
import com.by.aidog.widget.share.ShareMessage;
import com.lanvidor.library.widget.DogImageView;

public class DaySignViewHolder extends RecyclerViewHolder<MottoNowVo> {
    /**
     * Field initialisers run after the super constructor returns, so itemView already holds the
     * inflated layout here.
     */
    private ImageView ivCover = itemView.findViewById(R.id.ivCover);
    private TextView ivContent = itemView.findViewById(R.id.ivContent);
    private TextView ivAuthor = itemView.findViewById(R.id.ivAuthor);
    private TextView tvDay = itemView.findViewById(R.id.tvDay);
    private TextView tvDate = itemView.findViewById(R.id.tvDate);

    public DaySignViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.v2_vh_main_home_recommend_item_day_sign);
        // RecyclerView will not reuse this holder for another position.
        setIsRecyclable(false);
    }

    @Override
    public void bindData(MottoNowVo data) {
        // With null data the views keep their previous content and no click listener is set.
        if (data == null) return;
        DogUtil.image(itemView)
                .load(data.getImg())
                .setDefaultBg()
                .into(ivCover);
        ivContent.setText(data.getContent());
        // An excerpt "X" shows as "—— X"; the popup uses the same dash with no space.
        ivAuthor.setText(String.format("—— %s", data.getExcerpt()));
        tvDay.setText(data.getDay());
        // Month comes before year, joined by a dot; the popup's tvYear uses the same format.
        tvDate.setText(String.format("%s.%s", data.getMonth(), data.getYear()));

        // The cast requires the item view's context to be a FragmentActivity; the share bar is
        // initialised with it.
        itemView.setOnClickListener(v -> DaySignPopup.show(v, data, (FragmentActivity) itemView.getContext()));
    }

    private static class DaySignPopup extends BaseDogPopupWindow {

        /**
         * All view fields below are assigned in createView and are null before it runs.
         */
        private ShareBar shareBar;
        private ImageView ivDowload;
        private ImageView tvClose;
        private ConstraintLayout flDaySignBg;
        private ImageView ivQRCode;
        private TextView tv1;
        private DogTextView tvYear, tvDay;
        private TextView tvUser,tvDescription;
        private DogImageView ivCover;

        /**
         * Kept for the share text and the saved file name.
         */
        private final MottoNowVo mottoNowVo;
        private final FragmentActivity activity;

        /**
         * A new popup is built on every tap; nothing keeps a reference to it.
         */
        public static void show(View v, MottoNowVo mottoNowVo, FragmentActivity activity) {
            new DaySignPopup(v.getContext(), mottoNowVo, activity)
                    .showAtLocation(v, Gravity.CENTER, 0, 0);
        }

        DaySignPopup(Context context, MottoNowVo mottoNowVo, FragmentActivity activity) {
            super(context);

            this.mottoNowVo = mottoNowVo;
            this.activity = activity;

            tvDay.setText(mottoNowVo.getDay());
            tvYear.setText(String.format("%s.%s", mottoNowVo.getMonth(), mottoNowVo.getYear()));
            tvDescription.setText(mottoNowVo.getContent());
            tvUser.setText(String.format("——%s", mottoNowVo.getExcerpt()));
            DogUtil.image(getContentView())
                    .load(mottoNowVo.getImg())
                    .centerInside()
                    .into(ivCover);
            rootView.setOnClickListener(v -> {
            });//禁止点击区域消失popup
            shareBar.init(activity);

            // The share message is built when sharing starts, so its bitmap reflects the popup as
            // drawn at that moment.
            shareBar.setOnShareListener(new ShareBar.OnShareListener() {
                @Override
                public void shareing() {

                    ShareMessage shareMessage = new ShareMessage("",
                            mottoNowVo.getContent(), mottoNowVo.getTitle(), "", "");
                    // Only the flDaySignBg region is captured, not the share bar or close button.
                    shareMessage.setBitmap(convertViewToBitmap(flDaySignBg));

                    shareBar.setShareMessage(shareMessage);
                }

                @Override
                public void onFinally() {

                }
            });
            ivDowload.setOnClickListener(v -> downLoadImg(v));
        }

        private void downLoadImg(View v) {

            Bitmap convertViewToBitmap = convertViewToBitmap(flDaySignBg);
            // getDrawingCache returns null when the cache cannot be built, for example before the
            // view has been laid out.
            if (convertViewToBitmap == null) {
                DogUtil.showDefaultToast("未获取到保存图片");
                return;
            }

            // The file name joins year, month and day with no separator, in that order; the toast
            // runs from the save callback.
            DogUtil.saveImgToPictures(activity, convertViewToBitmap,
                    mottoNowVo.getYear() + mottoNowVo.getMonth() + mottoNowVo.getDay(),
                    () -> DogUtil.showDefaultToast("已保存到相册"));
        }

        @SuppressLint("RestrictedApi")
        @Override
        protected View createView(LayoutInflater inflater, Context context) {
            // Inflating with a null parent means the root element's layout parameters from the XML
            // are not applied.
            View inflate = inflater.inflate(R.layout.popup_found_daysign, null);

            shareBar = inflate.findViewById(R.id.shareBar);
            ivDowload = inflate.findViewById(R.id.ivDowload);
            tvClose = inflate.findViewById(R.id.tvClose);
            flDaySignBg = inflate.findViewById(R.id.flDaySignBg);
            ivQRCode = inflate.findViewById(R.id.ivQRCode);
            tv1 = inflate.findViewById(R.id.tv1);
            tvYear = inflate.findViewById(R.id.tvYear);
            tvDay = inflate.findViewById(R.id.tvDay);
            tvUser = inflate.findViewById(R.id.tvUser);
            ivCover = inflate.findViewById(R.id.ivCover);
            tvDescription = inflate.findViewById(R.id.tvDescription);

            tvClose.setOnClickListener(v -> dismiss());
            // Only the two date fields get the BAHNSCHRIFT typeface.
            tvDay.setTypeface(FontUtil.BAHNSCHRIFT.getTypeface());
            tvYear.setTypeface(FontUtil.BAHNSCHRIFT.getTypeface());
            // A failed QR generation is only printed, leaving ivQRCode empty while the popup still
            // opens; the code is sized to 60dp converted to pixels.
            try {
                DogUtil.image(inflate)
                        .load(DogUtil.qrCode("https://sj.qq.com/myapp/detail.htm?apkName=com.by.aidog",
                                DogUtil.dip2px(60f)))
                        .into(ivQRCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return inflate;
        }


        /**
         * The cache belongs to the view, so repeated calls return the view's own cached bitmap.
         */
        Bitmap convertViewToBitmap(View view) {
            view.buildDrawingCache();
            return view.getDrawingCache();
        }
    }
}

/*
 * Routes a tap on an advertising banner to a screen chosen by the banner's direct type. Type 2
 * opens a web page with a toolbar titled by the banner's name, type 3 parses a JSON instruction
 * that can open a topic list, and type 4 opens a plain web page. Repeated taps, null banners and
 * null types are ignored, as are unknown types.
 */
package com.by.aidog.modules;

import android.content.Context;
import android.text.TextUtils;

import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.bean.AdvBean;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.lanvidor.library.GsonUtil;

public class BannerConfig {

    public static void onClick(AdvBean data, Context context) {
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        if (data == null) {
            return;
        }
        String directType = data.getDirectType();
        if (directType == null) {
            return;
        }

        String directHref = data.getDirectHref();

        switch (directType) {
            case "2":
                if (!TextUtils.isEmpty(directHref)) {
                    WebViewToolbarFragment.skip(context, directHref, data.getDirectName());
                }
                break;
            case "3":
                // directHref 为 JSON：code 与 "id,名称" 形式的 param
                try {
                    // A null or malformed href, a null param or a non-numeric id throws here or
                    // below and is caught, so the tap does nothing. For example, param
                    // "12,Puppies" splits into two parts and opens topic 12 named Puppies.
                    DirectHrefBean hrefBean = GsonUtil.gson().fromJson(directHref, DirectHrefBean.class);
                    if ("JUMP_1005".equals(hrefBean.code)) {
                        String[] split = hrefBean.param.split(",");
                        if (split.length>=2){
                            TopicListActivity.skip(context,Integer.parseInt(split[0]),split[1]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "4":
                WebViewFragment.skip(context, directHref);
                break;
            default:
                break;
        }
    }
    /**
     * Gson fills code and param by field name from the href JSON.
     */
    class DirectHrefBean {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        private String param;

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }
}

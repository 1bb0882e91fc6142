/*
 * Collects string constants shared across the government module: a logo image address, a large set
 * of key names, web page addresses built from a shared web host, and a smaller set of keys for
 * flags and drafts. Every value is fixed text except the addresses, which are built from Constants
 * when each nested class initializes. Code that writes a value under a key and code that reads it
 * back should both use these fields, because a key matches only on its exact, case-sensitive
 * string.
 */
package com.by.aidog.modules.government.comment;

import com.by.aidog.baselibrary.retrofit.Constants;

/**
 * Holds only nested classes with static members, so it is used through names such as C.IKey.ID and
 * never for instance state.
 */
public class C {

    public static final class Address {
        /**
         * Built by passing a fixed image address through Constants.backend, evaluated once when
         * this nested class is first loaded.
         */
        public static final String LOGO_PIC = Constants.backend("https://static.petapp.example/dog/657d1ecc6f594183aeae165dd199cc04.jpg");
    }

    /**
     * Key names. Most are final with literal values, so the compiler inlines their text at each
     * use; those declared without final are ordinary static fields read at run time and can be
     * reassigned by any code.
     */
    public static final class IKey {
        public static final String LONGITUDE = "longitude";
        public static final String LATITUDE = "latitude";
        public static final String CITY = "city";
        /**
         * The stored text is the literal on the right, not the field name; a reader that types the
         * key by hand instead of using this field will not match.
         */
        public static final String ADDRESS = "addresss";
        public static final String GOVTYPE = "govType";
        public static final String ID = "id";
        public static final String DOG_CARD = "dog_card";
        public static final String PEOPLE_CARD = "people_card";

        /**
         * As with ADDRESS, the field name and its text differ; only the text takes part in
         * lookups.
         */
        public static final String VAULE = "value";
        public static final String MAX_VALUE = "max_value";

        public static final String SIGN_BEAN = "sign_bean";
        public static final String BEAN = "bean";

        public static final String SIGNATURE_BITMAP = "signature_bitmap";

        public static final String TAB_POSITION = "tab_position";
        public static final String NAME = "name";
        public static final String POSITION = "position";
        public static final String IS_PLUS = "is_plus";
        public static final String URL = "url";
        public static final String BG = "bg";

        public static final String CHECK_BEAN = "check_bean";
        public static final String TIME = "time";
        public static final String TRIAL_ID = "trial_id";
        public static final String CERTIFICATECHECK_ID = "certificatecheck_id";
        public static final String APPLY_ID = "apply_id";
        public static final String CHECKED = "checked";
        public static final String DOGDETAIL_ID = "dogdetail_id";
        /**
         * Keys use mixed casing, some upper case like this one and most lower case; the exact
         * string matters, so two keys differing only in case are distinct.
         */
        public static final String SIGN_ID = "SIGN_ID";
        public static final String NEIGHBOUR_ID = "neighbour_id";
        public static final String QUSETION_ID = "questionId";
        public static final String OWNER_ID = "owner_id";
        public static final String IS_SELF = "is_self";
        public static final String IS_ADOPTER = "IS_ADOPTER";
        public static final String DEV_ID = "DEV_ID";
        public static final String TRIAL_NAME = "TRIAL_NAME";
        public static final String PHOTO_RESULT = "photo_result";
        public static final String IS_UOLOAD = "is_uoload";
        public static final String DOG_NAME = "dog_name";
        public static final String STATE = "state";
        public static final String CART_ID = "CART_ID";
        /**
         * Not final: any assignment to this field changes the key for every later reader and
         * writer, and two sides that read it at different times could use different strings.
         */
        public static String QUERY_FIELD = "query_field";
        public static String TRIALREPORT_ID = "trialreport_id";

        public static String TRIALAPPLY_ID = "trialapply_id";
        public static final String INTENT_TAG = "intent_tag";
        public static final String ADOPT_ID = "adoptId";
        public static String VIDEO_PATH = "video_path";
        public static String FROM_PAGE = "from_page";
        public static String TYPE = "type";
        public static String TITLE = "title";
        public static String SPU_ID = "spu_id";
        public static final String SPU_INFO = "spu_info";
        public static String USER_ID = "user_id";
        public static String ANSWER_ID = "answer_id";
        public static String GROUP_MANAGER_ID = "group_manager_id";
        public static String STORE_ID = "store_id";
        public static final String PHONE = "phone";
        public static String NUM = "num";
        public static String IS_BLACK = "is_black";
        public static final String PET_ID = "pet_id";
        public static String DEFALUT_VIEWPAGER_POSITION = "defalut_viewpager_position";
        public static String IDENTFICATION = "identfication";
        public static String PRICE = "price";
        public static String ICON = "icon";
        public static String ACTIVE_ID = "active_id";
        public static String DURATION = "duration";
        public static final String CATE_ID = "cate_id";
        public static final String CATE_ID1 = "cate_id1";
        public static final String CATE_ID2 = "cate_id2";
        public static final String CATE_PID = "cate_pid";
        public static final String CATEGORY_ID = "category_id";
        public static String ARRAY_LIST = "array_list";
        public static final String PET_NAME = "pet_name";
        public static final String DOG_PHOTO_IMG = "dog_photo_img";
        public static final String PEOPLE_IS_FINISH = "people_is_finish";

    }


    /**
     * Addresses of web pages shown inside the app, each formed by appending a page path to
     * Constants.WEB_VIEW_HOST. Paths ending in a slash expect a trailing segment such as an id to
     * be appended. For the ones without a slash, such as the dog-tag binding and the two agreement
     * pages, any suffix is joined directly onto the path name.
     */
    public static final class WebUrl {

        /**
         * Ends with an id query parameter, so callers append only the id value; the base goes
         * through Constants.backend like the logo address.
         */
        public static final String GAME_HOST = Constants.backend("https://static.petapp.example/doggame/index.html?id=");

        /**
         * Shares the id-parameter ending of GAME_HOST but points at a different base address.
         */
        public static final String GAME_TEST = Constants.backend("http://h5.gamevendor.example/resource/quanyi/index.html?id=");

        /**
         * 广告爱犬详情
         */
        public static final String HOUS_DETAILS = Constants.WEB_VIEW_HOST + "dogInformation";


        /**
         * 办理进度
         */
        public static final String PROGRESS_QUERY = Constants.WEB_VIEW_HOST + "scheduleJlList/";

        /**
         * 电子养犬证
         */
        public static final String ELECTRONIC_DOG_LICENCE = Constants.WEB_VIEW_HOST + "acquireJlPage/";

        /**
         * 普通产品详情
         */
        public static final String SERVICE_DETAILS = Constants.WEB_VIEW_HOST + "service_details/";

        /**
         * 狗证办理流程及STEP复杂描述
         */
        public static final String DOG_HANDLING_PROCEDURESRESS = Constants.WEB_VIEW_HOST + "ProcessingFlow/";


        /**
         * 电子养犬证申请
         */
        public static final String APPLY_CERTIFICATE = Constants.WEB_VIEW_HOST + "applyCertificate/";


        /**
         * 电子养犬证办理进度
         */
        public static final String ACQUIRE_PAGE = Constants.WEB_VIEW_HOST + "acquirePage/";


        /**
         * 买狗证列表
         */
        public static final String SCHEDULE_LIST = Constants.WEB_VIEW_HOST + "scheduleList/";


        /**
         * 新闻资讯列表
         */
        public static final String ARTICLE_LIST = Constants.WEB_VIEW_HOST + "articleList/";

        /**
         * 领养资讯
         */
        public static final String PETADOPTION_LIST = Constants.WEB_VIEW_HOST + "petAdoptionList/";


        /**
         * 申请协议
         */
        public static final String APPLY_RULE = Constants.WEB_VIEW_HOST + "applyRule/";

        /**
         * 商品详情
         */
        public static final String PRODUCT_DETAILS = Constants.WEB_VIEW_HOST + "productDetailsPage/";


        /**
         * 信息卡及用户权益
         */
        public static final String BIND_DOGDETAIL = Constants.WEB_VIEW_HOST + "bindDogDetail2/";


        /**
         * 绑定信息卡
         */
        public static final String BIND_DOG_TAG = Constants.WEB_VIEW_HOST + "bindDogTag";

        /**
         * 邀请好友
         */
        public static final String Invitation_FRIEND = Constants.WEB_VIEW_HOST + "inviteGift/";

        /**
         * 我们卡
         */
        public static final String WE_CARD = Constants.WEB_VIEW_HOST + "wePetService/";

        /**
         * 遛狗
         */
        public static final String WALK_DOG = Constants.WEB_VIEW_HOST + "realTimeSneakNew/";

        /**
         * 遛狗 结束
         */
        public static final String WALK_STOP = Constants.WEB_VIEW_HOST + "dateReportEndNew/";

        /**
         * 遛狗 结束  若无设备
         */
        public static final String WALK_STOP_NO_DEVICE = Constants.WEB_VIEW_HOST + "noDeviceDateReportEnd/";

        /**
         * 项圈
         */
        public static final String COLLAR_DATA = Constants.WEB_VIEW_HOST + "newVersiondataPage/";

        /**
         * 天气指数
         */
        public static final String WEATHER_INDEX = Constants.WEB_VIEW_HOST + "weatherIndex/";

        /**
         * Built like the documented entries around it: the host followed by a slash-terminated
         * page path.
         */
        public static final String STRATEGY = Constants.WEB_VIEW_HOST + "strategy/";

        /**
         * 爱心基金
         */
        public static final String LOVE_BASE = Constants.WEB_VIEW_HOST + "loveBaseIndex/";

        /**
         * 注销协议
         */
        public static final String AGREEMENT = Constants.WEB_VIEW_HOST + "cancellationNotice";

        /**
         * 会员协议
         */
        public static final String MEMBER_SHIPAGREEMENT = Constants.WEB_VIEW_HOST + "membershipAgreement";

        /**
         * 狗健康
         */
        public static final String HEALTH_WEETS = Constants.WEB_VIEW_HOST + "healthweets/";

        /**
         * 秒杀
         */
        public static final String SECKILL = Constants.WEB_VIEW_HOST + "secKill/";
    }

    /**
     * Keys for flags and drafts, as named by their comments. Renaming a field is harmless, but
     * changing its text means any value saved under the old text is no longer found. WE_CARD
     * appears both here and in WebUrl as unrelated constants, so always qualify it by its nested
     * class.
     */
    public static final class SpKey {


        public static final String CHECK = "check";

        public static final String TRY_DRAFT = "try_draft";
        /**
         * 是否第一次下载apk
         */
        public static final String FIRST_DOWNLOAD_APK = "first_download_apk";

        /**
         * 观看导览
         */
        public static final String GUIDE_FIRST = "guide_first";

        /**
         * Its text is upper case while most neighbouring keys are lower case; the string is used
         * exactly as written.
         */
        public static final String LAUNCH_FIRST = "LAUNCH_FIRST";


        /**
         * 首页
         */
        public static final String HOME_FIRST = "home_first";

        /**
         * 首页新手指引
         */
        public static final String HOME_NEW_GUIDE = "home_new_guide1";

        /**
         * 待绝育
         */
        public static final String HOME_UNNEUTERED = "home_unneutered";

        /**
         * 个人信用卡
         */
        public static final String WE_CARD = "WE_CARD";

        /**
         * 实名
         */
        public static final String TRUE_NAME = "true_name";

        /**
         * 电子证通知
         */
        public static final String NOTIFY_DATE = "NOTIFY_DATE";
        /**
         * 日记草稿
         */
        public static final String DIARY_DRAFT = "diary_draft";
    }


}

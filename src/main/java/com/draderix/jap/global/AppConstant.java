/*
 * Gathers the fixed keys and codes shared across screens: string keys for SharedPreferences and
 * LRU cache entries, and integer request and result codes for activities started for a result.
 * Values are looked up or compared by exact match, so changing a string leaves data stored under
 * the old key unreachable. Two constants with equal values would read and write the same entry.
 * MyApplication reads TOKEN at startup.
 */
package com.draderix.jap.global;

/**
 * 全局常量类
 */
public class AppConstant {
    //绝对名称
    public static final String ABSOLUTELY_NAME = "日语五十音";

    //最上方切换关键字识别码
    public static final String APP_SWITCH_KEY_WORD = "app_switch_key_word";
    //最上方切换关键字
    public static final String APP_SWITCH_KEY_WORD_01 = "APP_SWITCH_KEY_WORD_01";


    //sharePreference  文字大小的变化键
    public static final String FONT_SIZE = "font_size";
    //是否只是只在wifi连接时显示图片
    public static final String ONLY_WIFI_LOAD_PHOTO = "only_wifi_load_photo";
    //设置中切换主题的标记
    public static final String THEME_STYLE = "theme_style";
    //上一次打开应用记录的时间
    public static final String HOME_ITEM_DATETIME = "home_item_datetime";
    //第一次登录标识符
    public static final String FRIST_LOGIN = "frist_login";
    /**
     * This is a separate key from FRIST_LOGIN, so the two flags are stored independently.
     */
    public static final String FRIST_ENTER_MAIN_PRIVATE_AGREE = "frist_enter_main_private_agree";
    //token
    public static final String TOKEN = "token";
    //头部工具条，资讯tab显示的个数
    public static final String NEWS_TYPE = "news_type";
    /**
     * NEWS_ID, DEVICE_TOKEN and ACCESS_TOKEN are plain string keys; MyApplication loads its
     * access_token field from TOKEN, not from ACCESS_TOKEN.
     */
    public static final String NEWS_ID = "news_id";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String ACCESS_TOKEN = "access_token";


    //设置中显示隐藏菜单的展示
    public static final String MENU_SHOW_HIDE = "MENU_SHOW_HIDE";
    /**
     * This key value is lower-case while MENU_SHOW_HIDE above is upper-case; lookups are
     * case-sensitive, so use the constant rather than a retyped string.
     */
    public static final String KEYWORDTYPE_LIST = "keywordtype_list";
    //过滤关键字
    public static final String FILTER_KEYWORDS = "filter_keywords";

    //当前首页的tab位置
    public static final String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION";

    //差异化人群分类
    public static final String CHANNEL_MINE = "CHANNEL_MINE";
    /**
     * CHANNEL_POSITION is lower-case while the neighbouring channel keys are upper-case; the
     * values only need to stay distinct from one another.
     */
    public static final String CHANNEL_POSITION = "channel_position";
    public static final String CHANNEL_MORE = "CHANNEL_MORE";
    public static final String CHANNEL_SWAP = "CHANNEL_SWAP";

    //新闻频道改变
    public static final String NEWS_CHANNEL_CHANGED = "NEWS_CHANNEL_CHANGED";

    //资讯，研报，电话会议回到顶部
    public static final String NEWS_LIST_TO_TOP = "NEWS_LIST_TO_TOP";

    public static final String ALARM_SCROLL_BOTTOM = "alarm_scroll_bottom";
    //行情详情点击cell页时的id
    public static final String MARKET_SELECT_TYPE = "market_select_type";
    /**
     * MARKET_DATA_TYPE and MARKET_DETAILS_VISIBLE_PRICE_OR_YIELD are keys separate from
     * MARKET_SELECT_TYPE, each holding its own value.
     */
    public static final String MARKET_DATA_TYPE = "market_data_type";
    public static final String MARKET_DETAILS_VISIBLE_PRICE_OR_YIELD = "market_details_visible_price_or_yield";


    /**
     * 0X00A is hexadecimal for 10, well below the 1000-range request codes further down, so it
     * cannot collide with them.
     */
    public static final int REQUEST_SETTING_NOTIFICATION = 0X00A;

    //APP首页缓存数据
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_ALL = "lrucache_fragment_home_recycler_all";
    /**
     * Each home recycler cache key is distinct, including the split 6_1 and 6_2 keys and the ALL
     * and OTHER keys, so no two lists overwrite each other's cached data.
     */
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_1 = "lrucache_fragment_home_recycler_1";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_2 = "lrucache_fragment_home_recycler_2";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_3 = "lrucache_fragment_home_recycler_3";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_4 = "lrucache_fragment_home_recycler_4";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_5 = "lrucache_fragment_home_recycler_5";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_6_1 = "lrucache_fragment_home_recycler_6_1";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_6_2 = "lrucache_fragment_home_recycler_6_2";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_7 = "lrucache_fragment_home_recycler_7";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_8 = "lrucache_fragment_home_recycler_8";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_9 = "lrucache_fragment_home_recycler_9";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_10 = "lrucache_fragment_home_recycler_10";
    public static final String LRUCACHE_FRAGMENT_HOME_RECYCLER_OTHER = "lrucache_fragment_home_recycler_other";
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_ALL = "lrucache_fragment_home_alarm_all";
    /**
     * The alarm cache keys differ from the recycler keys above, so the two groups never share
     * entries.
     */
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_1 = "lrucache_fragment_home_alarm_1";
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_2 = "lrucache_fragment_home_alarm_2";
    public static final String LRUCACHE_FRAGMENT_HOME_ALARM_3 = "lrucache_fragment_home_alarm_3";
    public static final String LRUCACHE_FRAGMENT_ALARM_CONSENSUS = "lrucache_fragment_alarm_consensus";
    public static final String LRUCACHE_FRAGMENT_ALARM_TAB_TITLE = "lrucache_fragment_alarm_tab_title";
    public static final String LRUCACHE_ACTIVITY_SEARCH_HISTORY = "lrucache_activity_search_history";
    public static final String LRUCACHE_ACTIVITY_HOME_TAB_TITLE = "lrucache_activity_home_tab_title";

    /**
     * The _KEY variants are keys separate from their matching tab title keys, so each pair holds
     * two independent entries.
     */
    public static final String LRUCACHE_ACTIVITY_HOME_TAB_TITLE_KEY = "lrucache_activity_home_tab_title_key";
    public static final String LRUCACHE_ACTIVITY_ALARM_TAB_TITLE = "lrucache_activity_alarm_tab_title";
    public static final String LRUCACHE_ACTIVITY_ALARM_TAB_TITLE_KEY = "lrucache_activity_alarm_tab_title_key";

    public static final String LRUCACHE_ACTIVITY_MESSAGES_MINE_RECYCLER_ALL = "lrucache_activity_messages_mine_recycler_all";

    public static final String LRUCACHE_ACTIVITY_COLLECT_MINE_RECYCLER_ALL = "lrucache_activity_collect_mine_recycler_all";

    public static final String LRUCACHE_ACTIVITY_LIKE_MINE_RECYCLER_ALL = "lrucache_activity_like_mine_recycler_all";

    public static final String LRUCACHE_ACTIVITY_HISTORY_MINE_RECYCLER_ALL = "lrucache_activity_history_mine_recycler_all";

    public static final String LRUCACHE_ACTIVITY_MARKET_SEARCH_HISTORY = "lrucache_activity_market_search_history";

    public static final String LRUCACHE_ACTIVITY_COLUMN_DMARKET_BODY_RECYCLER_ALL = "lrucache_activity_column_dmarket_body_recycler_all";


    public static final String LRUCACHE_ACTIVITY_DMARKET_MEDIUM_RECYCLER_ALL = "lrucache_activity_dmarket_medium_recycler_all";

    public static final String LRUCACHE_ACTIVITY_DMARKET_BODY_SEARCH_HISTORY = "lrucache_activity_dmarket_body_search_history";

    public static final String LRUCACHE_SYSTEM_MESSAGES = "lrucache_system_messages";

    public static final String LRUCACHE_REPORT_LIST = "lrucache_report_list";
    public static final String LRUCACHE_PLAN_LIST_LIST = "lrucache_plan_list_list";

    public static final String LRUCACHE_BILL_HISTORY_LIST = "lrucache_bill_history_list";

    /**
     * This key differs from LRUCACHE_ACTIVITY_COLLECT_MINE_RECYCLER_ALL, so the fragment and
     * activity collect caches stay apart.
     */
    public static final String LRUCACHE_FRAGMENT_COLLECT = "lrucache_fragment_collect";


    //每一次登录都会判断秘钥是否过期
    public static final String FRIST_DETAILS_SHOW_DIALOG_DEADLINE = "frist_details_show_dialog_deadline";
    /**
     * The _WEEK key is stored separately from FRIST_DETAILS_SHOW_DIALOG_DEADLINE.
     */
    public static final String FRIST_DETAILS_SHOW_DIALOG_DEADLINE_WEEK = "frist_details_show_dialog_deadline_week";
    //VIP提示弹出框
    public static final String FRIST_DETAILS = "frist_details";


    //登录界面跳转CODE
    public static final int LOGIN_ACTIVITY_REQUEST_CODE = 1000;
    /**
     * Request codes run from 1000 to 1008 and then from 1010 to 1014. Each must be unique among
     * the activities a screen starts, because onActivityResult tells the returning launch apart
     * only by this number.
     */
    public static final int SIFT_ACTIVITY_REQUEST_CODE = 1001;
    public static final int PLAN_SIFT_ACTIVITY_REQUEST_CODE = 1002;
    public static final int PHONE_LOCATION_CODE_ACTIVITY_REQUEST_CODE = 1003;
    public static final int INFORMATION_LOCATION_CODE_ACTIVITY_REQUEST_CODE = 1004;
    public static final int FORGET_PASSWORD_CODE_ACTIVITY_REQUEST_CODE = 1005;
    public static final int HOME_MIN_TIP_ACTIVITY_REQUEST_CODE = 1006;
    public static final int ALARM_MIN_TIP_ACTIVITY_REQUEST_CODE = 1007;
    public static final int INFORMATION_REGISTER_CODE_ACTIVITY_REQUEST_CODE = 1008;
    /**
     * The five DMARKET_BODY codes are consecutive, 1010 through 1014.
     */
    public static final int DMARKET_BODY_REQUEST_CODE_ONE = 1010;
    public static final int DMARKET_BODY_REQUEST_CODE_TWO = 1011;
    public static final int DMARKET_BODY_REQUEST_CODE_THREE = 1012;
    public static final int DMARKET_BODY_REQUEST_CODE_FOUR = 1013;
    public static final int DMARKET_BODY_REQUEST_CODE_FIVE = 1014;


    //关键字筛选
    public static final int HOME_FRAGMENT_SIFT_FILTER_COUNT_OK = 101;
    //数据库关键字字符筛选更新数据
    public static final int HOME_FRAGMENT_SIFT_KEY_WORD_COUNT_OK = 102;
    /**
     * Result codes sit between 100 and 110, apart from Activity.RESULT_OK (-1) and RESULT_CANCELED
     * (0), so a caller can tell a custom outcome from the platform defaults.
     */
    public static final int HOME_FRAGMENT_SIFT_KEY_WORD_COUNT_CANCEL = 104;
    /**
     * CONFIRM_APPLY_USE_RESULT_OK is 100, the lowest of these result codes; no constant here takes
     * 105, 107 or 109.
     */
    public static final int CONFIRM_APPLY_USE_RESULT_OK = 100;
    //更新验证码
    public static final int CONFIRM_PHONE_LOCATION_CODE_RESULT_OK = 103;
    public static final int CONFIRM_HOME_MIN_TIP_CODE_RESULT_OK = 106;
    public static final int CONFIRM_PHONE_REGISTER_CODE_RESULT_OK = 108;
    public static final int CONFIRM_DMARKET_BODY_REQUEST_CODE_RESULT_OK = 110;

}

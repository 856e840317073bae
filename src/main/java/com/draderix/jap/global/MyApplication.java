/*
 * Sets up process-wide state at startup. On creation it publishes the application context and the
 * stored token in static fields and initialises crash reporting and analytics. It then opens the
 * app_data.db greenDAO database and keeps one DaoSession, which getDaoSession hands out.
 */
package com.draderix.jap.global;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.draderix.jap.database.greenDao.db.DaoMaster;
import com.draderix.jap.database.greenDao.db.DaoSession;
import com.draderix.jap.utils.EncryptUtils;
import com.draderix.jap.utils.PreferenceUtils;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

/**
 * 程序的application
 *
 */

public class MyApplication extends BaseApplication {
    public static Context context;
    /**
     * Empty until onCreate replaces it with the stored TOKEN preference, which also defaults to
     * empty.
     */
    public  static String access_token = "";
    public static String language = "0" ;
    public static String device_token = "" ;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        access_token = PreferenceUtils.getString(this, AppConstant.TOKEN, "");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
        //初始化数据库
        initGreenDao();

    }
    /**
     * Returns the SHA-1 digest of token as a lower-cased string, or two spaces when token is
     * empty; token must not be null, since equals is called on it.
     */
    public static String getToken(String token){
        String str = EncryptUtils.encryptSHA1ToString(token);
        if(token.equals("")){
            str="  ";
        }
        return str.toLowerCase();
    }
    //初始化数据库
    private void initGreenDao() {
        // 升级时不删表，保留用户的历史和收藏
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, "app_data.db") {};
        // Opens app_data.db for writing, creating the file on first use.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // The session is kept in a field so every caller of getDaoSession shares it; the method
        // returns null until onCreate has run.
        daoSession = daoMaster.newSession();
    }
    public DaoSession getDaoSession() {
        return daoSession;
    }

}

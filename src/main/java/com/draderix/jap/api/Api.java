/*
 * Builds and caches Retrofit services for the app server. getDefault lazily creates one Api per
 * hostType and returns its ApiService. Each Api has its own OkHttpClient with 10-second connect
 * and read timeouts, Gson conversion and RxJava Observable call adapters.
 */
package com.draderix.jap.api;

import android.util.SparseArray;

import com.draderix.jap.R;
import com.draderix.jap.global.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口，服务器地址取自资源 api_host
 */
public class Api {
    /**
     * The key is hostType. Each distinct value gets its own client and service, created once and
     * then reused.
     */
    private static final SparseArray<Api> sRetrofitManager = new SparseArray<>();
    private final ApiService apiService;

    private Api(int hostType) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(MyApplication.context.getString(R.string.api_host))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * The method is synchronized, so concurrent first calls for the same hostType create only one
     * Api.
     */
    public static synchronized ApiService getDefault(int hostType) {
        Api api = sRetrofitManager.get(hostType);
        if (api == null) {
            api = new Api(hostType);
            sRetrofitManager.put(hostType, api);
        }
        return api.apiService;
    }

    /**
     * This value is passed as the Cache-Control header argument of every ApiService method.
     */
    public static String getCacheControl() {
        return "no-cache";
    }
}

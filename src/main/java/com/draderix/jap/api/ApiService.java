/*
 * Declares the server endpoints as Retrofit calls. Every method is a form-encoded POST: the map
 * entries become form fields, and the Cache-Control header value is supplied by the caller,
 * normally Api.getCacheControl. Relative paths resolve against the base URL set in Api. Each
 * method returns an RxJava Observable whose body Gson converts into the bean type named in its
 * signature.
 */
package com.draderix.jap.api;

import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.bean.BaseDataStringBean;
import com.draderix.jap.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 服务器接口
 */
public interface ApiService {

    /**
     * This call and the office list calls are declared to return BaseWordListBean, unlike the user
     * and common calls.
     */
    @FormUrlEncoded
    @POST("app/putApplicationInfo")
    Observable<BaseWordListBean> putApplicationInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("office/homeList")
    Observable<BaseWordListBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("office/moreList")
    Observable<BaseWordListBean> getOfficeMoreList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("office/detailsList")
    Observable<BaseWordListBean> getOfficeDetailsList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("office/imageList")
    Observable<BaseWordListBean> getImageList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("office/photoTextList")
    Observable<BaseWordListBean> getPhotoTextList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The common endpoints reuse BaseDataListBean, so their replies are read with the same code,
     * message and data shape as the user endpoints.
     */
    @FormUrlEncoded
    @POST("common/updateInfo")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("common/splashAdvert")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * Registration, login, password change, user information and pay status all return
     * BaseDataListBean, whose data carries userName, token and payStatus.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseDataListBean> getRegisterInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseDataListBean> getLoginInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The verification code reply is read as BaseDataStringBean, with data as a plain string.
     */
    @FormUrlEncoded
    @POST("user/verifyCode")
    Observable<BaseDataStringBean> getRegisterVerifyInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/changePassword")
    Observable<BaseDataListBean> getChangePasswordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/information")
    Observable<BaseDataListBean> getUserInformationInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/payStatus")
    Observable<BaseDataListBean> getPayStatusInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * The translation is returned as the string data of BaseDataStringBean. The map holds the form
     * fields to send.
     */
    @FormUrlEncoded
    @POST("text/translate")
    Observable<BaseDataStringBean> getTextTranslate(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);
}

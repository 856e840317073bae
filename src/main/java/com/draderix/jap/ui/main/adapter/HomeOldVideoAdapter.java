/*
 * Binds OfficeDataBean entries into item_home_old_video rows with the title, video time,
 * total-user count and love count, and loads the image file through Glide. convert takes the
 * holder's adapter position and calls setItemValues. That method fills the views and wires the
 * heart view so a tap saves the item as a BaseTextCollectBean via the greenDAO session held by
 * MyApplication and then shows a short toast. Two retriever-based helpers return a decoded video
 * frame, or null if decoding fails.
 */
package com.draderix.jap.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.database.greenDao.db.DaoSession;
import com.draderix.jap.global.MyApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.List;

public class HomeOldVideoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    /**
     * Applied to every image load in this adapter: cache enabled, no animation, alpha_color
     * placeholder, icon_default_more error image, centre-crop scaling.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color).error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    private Activity activity;

    public HomeOldVideoAdapter(int layoutId, @Nullable List<OfficeDataBean> data, Activity activity) {
        // The row layout is always item_home_old_view's item_home_old_video, independent of the
        // layoutId argument.
        super(R.layout.item_home_old_video, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        // The holder's adapter position, or -1 (RecyclerView.NO_POSITION) if it has been detached
        // from one.
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, OfficeDataBean dataBean, int position) {
        ImageView iv_item_hot_video = holder.getView(R.id.iv_item_hot_video);
        TextView tv_item_hot_video_title = holder.getView(R.id.tv_item_hot_video_title);
        TextView tv_item_hot_video_count = holder.getView(R.id.tv_item_hot_video_count);
        TextView tv_item_hot_video_heart = holder.getView(R.id.tv_item_hot_video_heart);
        TextView tv_item_hot_video_time = holder.getView(R.id.tv_item_hot_video_time);
        tv_item_hot_video_title.setText(dataBean.getTitle());
        tv_item_hot_video_time.setText(dataBean.getVideoTime());
        tv_item_hot_video_count.setText(dataBean.getTotalUser());
        tv_item_hot_video_heart.setText(dataBean.getLoveUser());
        // Loaded against the application context. The half-size thumbnail displays first, and a
        // recycled ImageView cancels its earlier load.
        Glide.with(MyApplication.context).load(dataBean.getImageFile())
                .thumbnail(0.5f).apply(options)
                .into(iv_item_hot_video);
        // Re-registered on every bind so the listener always refers to the dataBean currently
        // shown in this row, not to an item the recycled row displayed earlier.
        tv_item_hot_video_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session comes from MyApplication at tap time, so the app's Application must
                // be that class.
                DaoSession daoSession = ((MyApplication) activity.getApplication()).getDaoSession();
                BaseTextCollectBean baseTextCollectBean = new BaseTextCollectBean();
                // The image file is stored as path and the file address as typeOne, with the tap
                // moment in epoch milliseconds as time.
                baseTextCollectBean.setPath(dataBean.getImageFile());
                baseTextCollectBean.setTitle(dataBean.getTitle());
                baseTextCollectBean.setTypeOne(dataBean.getFileAddress());
                baseTextCollectBean.setTime(System.currentTimeMillis());
                // The insert happens synchronously on the UI thread, once per tap. Tapping again
                // inserts another bean, since nothing here checks for an existing one.
                daoSession.insert(baseTextCollectBean);
                ToastUitl.showShort("收藏成功");
            }
        });
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position;
    }

    /**
     * Reads the remote video on the calling thread. Any exception is caught and null is returned.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // Released in finally whether or not decoding worked, and a release error is
                // ignored.
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            // The header-map overload needs API 14 or later; older devices get the plain overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }

        // Null if the source failed to open or yielded no frame.
        return bitmap;
    }
}

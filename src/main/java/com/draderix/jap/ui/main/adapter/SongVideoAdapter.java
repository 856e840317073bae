/*
 * Binds OfficeDataBean rows in R.layout.item_song_video with a title and a frame taken from each
 * item's video address. setItemValues first tags the image view with the bound item. It then
 * starts a background thread that fetches the frame through getNetVideoBitmap and builds a Glide
 * request. Finally it posts to the activity's UI thread, which applies the request only if the
 * view still carries the same item as its tag.
 */
package com.draderix.jap.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.global.MyApplication;

import java.util.HashMap;
import java.util.List;

public class SongVideoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)//不跳过内存缓存
            .dontAnimate()//不显示过渡动画
            .placeholder(R.color.alpha_color)//设置占位图或占位色块
            .error(R.drawable.icon_default_more)//加载失败时显示
            .dontAnimate()//设置为动画指定一个空值
            .centerCrop()//填充至容器尺寸，裁切
            ;
    private Activity activity;

    public SongVideoAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_song_video, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(final BaseViewHolder helper, final OfficeDataBean dataBean, final int position) {
        final ImageView ivVideo = helper.getView(R.id.iv_item_hot_video);
        TextView tvItemHotVideoTitle = helper.getView(R.id.tv_item_hot_video_title);
        tvItemHotVideoTitle.setText(dataBean.getTitle());
        // 行被复用后，旧的取帧结果不再放进这张图
        ivVideo.setTag(R.id.iv_item_hot_video, dataBean);
        // Each bind starts its own thread, so the blocking frame retrieval runs off the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //在子线程中获取视频第一帧
                final Bitmap bitmap = getNetVideoBitmap(dataBean.getFileAddress());
                //在UI线程中更新UI
                final RequestBuilder<Drawable> request = Glide.with(MyApplication.context)
                        .load(bitmap)
                        .thumbnail(0.5f)
                        .apply(options);
                // runOnUiThread runs the block at once when already on the main thread and
                // otherwise posts it; into() has to run on the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The check uses reference equality, so after a rebind to a different bean
                        // object the stale result is dropped, even if the two beans are equal.
                        // Rebinding the same bean object passes the check for both threads.
                        if (ivVideo.getTag(R.id.iv_item_hot_video) == dataBean) {
                            request.into(ivVideo);
                        }
                    }
                });
            }
        }).start();
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Same frame fetch as the one in SongTextAdapter: the empty header map picks the URL overload,
     * exceptions become a null result, and the retriever is released inside a guarded finally.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了一种统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
//The MediaMetadataRetriever class provides a unified interface for retrieving frame and meta data from an input media file.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //设置视频地址为数据源
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

    /**
     * 从视频文件中获取第一帧图片
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        //MediaMetadataRetriever 是android中定义好的一个类，提供了一种统一
        //的接口，用于从输入的媒体文件中取得帧和元数据；
//The MediaMetadataRetriever class provides a unified interface for retrieving frame and meta data from an input media file.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Picks the map overload on API 14 and above and the path-only overload below it. Only
        // RuntimeException is caught, and it turns into a null result.
        try {
            //设置文件路径为数据源
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(filePath, new HashMap());
            } else {
                retriever.setDataSource(filePath);
            }
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }
}

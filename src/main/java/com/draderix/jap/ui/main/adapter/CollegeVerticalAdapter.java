/*
 * Shows OfficeDataBean items in item_word_vertical rows. Each row gets a title, a total-user count
 * and a cover image that Glide loads with centre cropping. convert passes each bound item and its
 * adapter position to setItemValues, which fills the views. The two MediaMetadataRetriever helpers
 * read a single frame from a video URL. They return null when reading throws and free the
 * retriever afterwards in every case.
 */
package com.draderix.jap.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.global.MyApplication;

import java.util.HashMap;
import java.util.List;

public class CollegeVerticalAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Shared by all rows: caching on, no animation, a placeholder color, a fallback icon, and
     * centerCrop so the image fills its view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color) //设置图片加载中
            .error(R.drawable.icon_default_more) //失败后的图片
            .dontAnimate()
            .centerCrop();
    private Activity activity;


    public CollegeVerticalAdapter(int layoutResId, @Nullable List<OfficeDataBean> data , Activity activity) {
        // The inflated layout is fixed to item_word_vertical.
        super(R.layout.item_word_vertical, data);
        this.activity = activity ;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper, item, getPosition(helper));
    }


    private void setItemValues(final BaseViewHolder holder, final OfficeDataBean dataBean, final int position) {
        ImageView imageWordVideo = holder.getView(R.id.iv_item_hot_video);
        TextView itemVideoTitle = holder.getView(R.id.tv_item_hot_video_title);
        TextView itemVideoCount = holder.getView(R.id.tv_item_hot_video_count);

        // The count and the title are shown exactly as the bean's getters return them.
        itemVideoCount.setText(dataBean.getTotalUser());
        itemVideoTitle.setText(dataBean.getTitle());
        // Loads getImageFile(). The half-size thumbnail shows first, and the application context
        // decouples the load from the activity.
        Glide.with(MyApplication.context)
                .load(dataBean.getImageFile())
                .thumbnail(0.5f)
                .apply(options)
                .into(imageWordVideo);

    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        // Gives RecyclerView.NO_POSITION (-1) while a layout update leaves the position unknown.
        return viewHolder.getAdapterPosition();
    }



    //第一种方式：通过MediaMetadataRetriever
    public Bitmap getNetVideoBitmap(String videoPath) {
        // Remains null if opening the source or reading the frame throws.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // With a header map, the string is opened as a network URL; here the map is empty. The
            // call blocks the thread until data arrives.
            retriever.setDataSource(videoPath, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            bitmap = null;
        } finally {
            try {
                // Runs whether or not reading worked, freeing native resources. Failures from
                // release are ignored.
                retriever.release();
            } catch (Exception ex) {
            }
        }

        return bitmap;
    }

    //第二种方式：按系统版本设置数据源后取帧
    @TargetApi (Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The map overload needs API 14, so older systems fall back to the plain overload. A
            // RuntimeException in either leaves the result null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();

        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

}

/*
 * Binds OfficeDataBean items into R.layout.item_video_study rows. Each row gets a title, a line
 * combining the learner count and play time, and an image that Glide loads from the value of
 * getVideoType using the shared options.
 */
package com.draderix.jap.ui.main.adapter;

import android.app.Activity;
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

import java.util.List;

public class VideoStudyAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Memory cache is skipped, so every bind reloads from Glide's disk cache or from the source.
     * The default icon serves as both the placeholder and the error image.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)//跳过内存缓存
            .dontAnimate()//不显示过渡动画
            .placeholder(R.drawable.icon_default_more)//设置占位图或占位色块
            .error(R.drawable.icon_default_more)//加载失败时显示
            .dontAnimate()//设置为动画指定一个空值
            ;

    private Activity activity;

    public VideoStudyAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_video_study, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(final BaseViewHolder helper, final OfficeDataBean item, final int position) {
        ImageView ivItemWordVideo = helper.getView(R.id.iv_item_word_video);
        TextView tvItemVideoCollegeTitle = helper.getView(R.id.tv_item_video_college_title);
        TextView tvItemVideoCollegeDesc = helper.getView(R.id.tv_item_video_college_desc);
        tvItemVideoCollegeTitle.setText(item.getTitle());
        // Plain string concatenation: a total of 12 and a play time of 05:30 give 12人学习过 时长05:30,
        // and a null part prints as the text null.
        tvItemVideoCollegeDesc.setText(item.getTotalUser() + "人学习过 时长" + item.getPlayTime());
        Glide.with(MyApplication.context)
                .load(item.getVideoType())
                .thumbnail(0.5f)
                .apply(options)
                .into(ivItemWordVideo);

    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}

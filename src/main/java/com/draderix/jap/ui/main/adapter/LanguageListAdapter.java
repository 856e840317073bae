/*
 * Binds BaseLanguageInfo items into rows of R.layout.item_language_list for a RecyclerView through
 * BaseQuickAdapter. For each row, convert passes the holder's adapter position to setItemValues.
 * That method fills in the name and description, shows the row as selected or not from the item's
 * state, and has Glide load the item's image with the shared options.
 */
package com.draderix.jap.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseLanguageInfo;
import com.draderix.jap.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LanguageListAdapter extends BaseQuickAdapter<BaseLanguageInfo, BaseViewHolder> {
    /**
     * Shared by every row's Glide request: memory caching stays on, a transparent colour shows
     * while loading, and the image is scaled to fit inside the view without cropping.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)//不跳过内存缓存
            .dontAnimate()//不显示过渡动画
            .placeholder(R.color.alpha_color)//设置占位图或占位色块
            .fitCenter()//填充至容器尺寸，居中
            ;

    private Activity activity;

    public LanguageListAdapter(int layoutResId, @Nullable List<BaseLanguageInfo> data, Activity activity) {
        super(R.layout.item_language_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseLanguageInfo item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(final BaseViewHolder helper, final BaseLanguageInfo item, final int position) {
        helper.setText(R.id.tv_item_language_name, item.getName());
        helper.setText(R.id.tv_item_language_desc, item.getDesc());
        ImageView ivItemLanguage = helper.getView(R.id.iv_item_language);
        ImageView ivItemLanguageConfirm = helper.getView(R.id.iv_item_language_confirm);
        final LinearLayout rlItemLanguageBg = helper.getView(R.id.rl_item_language_bg);
        // State 0 means unselected, with the check mark hidden on the plain background; any other
        // value shows the check mark on an orange background. Both branches set both views because
        // a recycled row may still carry the other look.
        if (item.getState() == 0) {
            ivItemLanguageConfirm.setVisibility(View.GONE);
            rlItemLanguageBg.setBackgroundResource(R.drawable.bg_home_trans_text);
        } else {
            ivItemLanguageConfirm.setVisibility(View.VISIBLE);
            rlItemLanguageBg.setBackgroundResource(R.drawable.bg_home_trans_text_orange);
        }
        // thumbnail(0.5f) shows a half-size version first. Using the application context ties the
        // request to the app's lifetime rather than the activity's.
        Glide.with(MyApplication.context)
                .load(item.getImagePath())
                .thumbnail(0.5f)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks lets Glide carry on with its normal
                    // handling of the target, so these listeners change nothing.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(ivItemLanguage);
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
     * adapter position.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale and
     * time zone. A new formatter is built on each call, and a malformed pattern throws
     * IllegalArgumentException.
     */
    public String getDateToString(long time, String format) {
        Date d = new Date(time);
        return new SimpleDateFormat(format).format(d);
    }
}

/*
 * Adapts a list of strings to RecyclerView rows inflated from R.layout.item_my_file through
 * BaseQuickAdapter. convert hands each holder and its adapter position to setItemValues, whose
 * body sets no views, so each row shows the layout as declared.
 */
package com.draderix.jap.ui.main.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;

import java.util.List;

public class MyFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyFileAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.item_my_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(final BaseViewHolder helper, final String item, final int position) {
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}

/*
 * Shows two lists read from the app's local greenDAO session: viewing history (BaseTextBean) and
 * collected items (BaseTextCollectBean). They sit in two RecyclerViews, and only one is visible at
 * a time. The string field thisClick records the active list. The two tab buttons set it, restyle
 * themselves and call loadRecords, and the clear action deletes every row of the active table
 * before reloading. loadRecords refills the list pair for the chosen type and notifies both
 * adapters; it also runs from initView and whenever the fragment is shown again. Tapping a row
 * opens PlayListActivity with that row's title, path and typeOne values.
 */
package com.draderix.jap.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseTextBean;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.database.greenDao.db.DaoSession;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.PlayListActivity;
import com.draderix.jap.ui.main.adapter.HistoryListAdapter;
import com.draderix.jap.ui.main.adapter.HorizontalCollectVideoAdapter;
import com.draderix.jap.ui.main.contract.OfficeContract;
import com.draderix.jap.ui.main.model.OfficeModel;
import com.draderix.jap.ui.main.presenter.OfficePresenter;
import com.draderix.jap.widget.DialogUtil;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;
    @BindView(R.id.rv_sort_collect_right)
    RecyclerView rvSortCollectRight;
    /**
     * listRight is refilled from the database and then copied into listRightCopy. Only the copy is
     * given to the adapter, so the adapter and the item click handler index the same list.
     */
    List<BaseTextBean> listRight = new ArrayList<BaseTextBean>();
    List<BaseTextBean> listRightCopy = new ArrayList<BaseTextBean>();

    /**
     * The same pairing for collected entries: listCollectRightCopy backs mAdapterCollect and its
     * click handler.
     */
    List<BaseTextCollectBean> listCollectRight = new ArrayList<BaseTextCollectBean>();
    List<BaseTextCollectBean> listCollectRightCopy = new ArrayList<BaseTextCollectBean>();

    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManager1;
    private HistoryListAdapter mAdapter;
    private HorizontalCollectVideoAdapter mAdapterCollect;

    private Dialog dialogDelete;
    private Context mContext;
    @BindView(R.id.btn_fragment_history_list)
    Button btnHistory;
    @BindView(R.id.btn_fragment_history_collect_list)
    Button btnCollect;
    /**
     * Holds "history" or "collect". It starts as "history", so initView loads the history table
     * first. loadRecords treats any other value as "collect".
     */
    private String thisClick = "history";
    public static final String TAG = "HistoryFragment";

    @OnClick(R.id.tv_fragment_history_collect_clear)
    public void clickClean() {

        // Only opens a confirmation dialog. Rows are deleted only in the confirm listener; cancel
        // just closes the dialog.
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(getActivity());
        dialogConfirm.show();
        TextView tvDialogMineChangeOutLoginCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvDialogMineChangeOutLoginConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        tvDialogMineChangeOutLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogConfirm != null)
                    dialogConfirm.cancel();
            }
        });
        tvDialogMineChangeOutLoginConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteAll removes every row of the table that matches the active tab, not just
                // the rows currently shown.
                if (thisClick.equals("history")) {
                    DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                    daoSession.getBaseTextBeanDao().deleteAll();
                } else if (thisClick.equals("collect")) {
                    DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                    daoSession.getBaseTextCollectBeanDao().deleteAll();
                }
                if (dialogConfirm != null)
                    dialogConfirm.cancel();
                // After deleteAll the reload leaves the list empty, so the adapter shows the empty
                // view set in initView.
                loadRecords(thisClick);
            }
        });

    }

    @OnClick(R.id.btn_fragment_history_list)
    public void clickHistory() {
        // Shows the history list and hides the collect list; GONE also frees the hidden list's
        // space. The selected button gets the gradient background and white text, and the other
        // gets the gray background and #cccccc text. The reload picks up any rows added since the
        // last load.
        rvSortRight.setVisibility(View.VISIBLE);
        rvSortCollectRight.setVisibility(View.GONE);
        thisClick = "history";
        btnHistory.setBackgroundResource(R.drawable.bg_button_gradient_confirm);
        btnCollect.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnHistory.setTextColor(Color.WHITE);
        btnCollect.setTextColor(Color.parseColor("#cccccc"));
        loadRecords(thisClick);
    }

    @OnClick(R.id.btn_fragment_history_collect_list)
    public void clickCollect() {

        // Mirror of clickHistory: shows the collect list, highlights the collect button and
        // reloads the collected table.
        rvSortRight.setVisibility(View.GONE);
        rvSortCollectRight.setVisibility(View.VISIBLE);
        thisClick = "collect";
        btnCollect.setBackgroundResource(R.drawable.bg_button_gradient_confirm);
        btnHistory.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnCollect.setTextColor(Color.WHITE);
        btnHistory.setTextColor(Color.parseColor("#cccccc"));
        loadRecords(thisClick);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_excel;
    }

    @Override
    public void initView() {
        // The host activity serves as the Context for both layout managers.
        mContext = getActivity();

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);
        // The adapter holds listRightCopy by reference. loadRecords changes that same list in
        // place with clear and addAll instead of replacing it, so notifyDataSetChanged is enough
        // to refresh the view.
        mAdapter = new HistoryListAdapter(R.layout.item_home_hot_video, listRightCopy, getActivity());
        rvSortRight.setAdapter(mAdapter);

        mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        rvSortCollectRight.setLayoutManager(mLinearLayoutManager1);
        mAdapterCollect = new HorizontalCollectVideoAdapter(R.layout.item_home_hot_video, listCollectRightCopy, getActivity());
        rvSortCollectRight.setAdapter(mAdapterCollect);


        // Each adapter gets its own inflated empty view, because an Android View can have only one
        // parent. Passing false for attachToRoot uses the parent only to build layout params.
        View emptyView = getLayoutInflater().inflate(
                R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        View emptyCollectView = getLayoutInflater().inflate(
                R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        mAdapter.setEmptyView(emptyView);
        mAdapterCollect.setEmptyView(emptyCollectView);
        // Loading before the click listeners are set is fine, because the listeners read the list
        // only at tap time.
        loadRecords(thisClick);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes listRightCopy, the same list the adapter displays. type is "4",
                // and total_user and collect_count are passed as a literal "-".
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("title", listRightCopy.get(position).getTitle());
                intent.putExtra("total_user", "-");
                intent.putExtra("image_url", listRightCopy.get(position).getPath());
                intent.putExtra("collect_count", "-");
                intent.putExtra("play_url", listRightCopy.get(position).getTypeOne());
                startActivity(intent);
            }
        });
        mAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Same launch as the history list, reading from listCollectRightCopy.
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("title", listCollectRightCopy.get(position).getTitle());
                intent.putExtra("total_user", "-");
                intent.putExtra("image_url", listCollectRightCopy.get(position).getPath());
                intent.putExtra("collect_count", "-");
                intent.putExtra("play_url", listCollectRightCopy.get(position).getTypeOne());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model before any presenter call.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void loadRecords(String type) {
        // Any type other than "history" takes the collect branch.
        if (type.equals("history")) {
            listRight.clear();
            listRightCopy.clear();
            DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
            // loadAll reads every row of the table. Both lists are cleared first so repeated calls
            // don't duplicate entries.
            listRight.addAll(daoSession.loadAll(BaseTextBean.class));
            listRightCopy.addAll(listRight);
        } else {
            listCollectRight.clear();
            listCollectRightCopy.clear();
            DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
            listCollectRight.addAll(daoSession.loadAll(BaseTextCollectBean.class));
            listCollectRightCopy.addAll(listCollectRight);
        }
        // Both adapters are notified even though only one list changed. The other list's contents
        // are unchanged, so its redraw shows the same rows.
        mAdapter.notifyDataSetChanged();
        mAdapterCollect.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible after being hidden, so rows written
        // elsewhere in the app appear.
        if (!hidden) {
            loadRecords(thisClick);
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean baseBeanResult) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseBeanResult) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseBeanResult) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseBeanResult) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseBeanResult) {

    }
}

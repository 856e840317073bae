/*
 * Shows three kana charts in one RecyclerView and plays a short audio clip when a cell is tapped.
 * Each tab handler restyles the three tab labels, clears datasTop, parses one of the embedded JSON
 * strings through GsonUtil into a DataListVoiceBean, refills the list and asks the adapter to
 * redraw. The fragment registers itself as the adapter's click listener. Each of the six
 * clickEnter methods takes the cell text before its first newline, appends ".mp3", opens that
 * asset and plays it with a new MediaPlayer. The presenter is bound in initPresenter, but every
 * view callback here is empty, so everything shown comes from the strings in this class.
 */
package com.draderix.jap.ui.main.fragment;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.bean.DataListVoiceBean;
import com.draderix.jap.bean.VoiceBean;
import com.draderix.jap.ui.main.adapter.CollegeCenterAdapter;
import com.draderix.jap.ui.main.contract.OfficeContract;
import com.draderix.jap.ui.main.model.OfficeModel;
import com.draderix.jap.ui.main.presenter.OfficePresenter;
import com.draderix.jap.utils.GsonUtil;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view, with callbacks left empty, and as the adapter's click
 * listener, whose six methods all play audio the same way.
 */
public class CenterFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View,CollegeCenterAdapter.MyClickListener{

    /**
     * The single list that shows whichever chart was loaded last; its rows come from datasTop.
     */
    @BindView(R.id.rv_fragment_center_voice)
    RecyclerView rvTop;
    /**
     * Every clickTab method restyles all three labels together, so only the selected tab looks
     * highlighted.
     */
    @BindView(R.id.tv_fragment_center_tab_one)
    TextView tvTabOne;
    @BindView(R.id.tv_fragment_center_tab_three)
    TextView tvTabThree;
    @BindView(R.id.tv_fragment_center_tab_two)
    TextView tvTabTwo;

    public static final String TAG = "CenterFragment";

    /**
     * Rows for mAdapterTop. It is the list object passed to the adapter constructor, so refresh
     * and the tab handlers clear and refill it in place rather than assigning a new list.
     */
    private List<VoiceBean> datasTop = new ArrayList<>();
    private CollegeCenterAdapter mAdapterTop;
    /**
     * Holds the player from the most recent cell tap. Each tap assigns a new player here, and
     * onDestroy acts on whatever this points to at that moment.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void initPresenter() {
        // mPresenter and mModel are inherited from BaseFragment; this links the presenter to this
        // view and that model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        // Butter Knife binds the four @BindView fields against this layout, so it must contain
        // those ids.
        return R.layout.fragment_pk;
    }

    @Override
    protected void initView() {
        // Must run before refresh, because refresh calls mAdapterTop.notifyDataSetChanged and
        // mAdapterTop is only created here.
        initTopAdapter();
        // Loads the first chart without touching tab colors, so the initial tab styling is
        // whatever the layout defines.
        refresh();
    }

    /*****************************************Tableone清音****************************************/
    String jsonTableOne = "{\"code\":200,\"data\":[{\"topOneData\":\"\",\"topTwoData\":\"あ段\",\"topThreeData\":\"い段\",\"topFourData\":\"う段\",\"topFiveData\":\"え段\",\"topSixData\":\"お段\"},{\"topOneData\":\"あ\\n行\",\"topTwoData\":\"a\\n\\nあ\\n\\nア\",\"topThreeData\":\"i\\n\\nい\\n\\nイ\",\"topFourData\":\"u\\n\\nう\\n\\nウ\",\"topFiveData\":\"e\\n\\nえ\\n\\nエ\",\"topSixData\":\"o\\n\\nお\\n\\nオ\"},{\"topOneData\":\"か\\n行\",\"topTwoData\":\"ka\\n\\nか\\n\\nカ\",\"topThreeData\":\"ki\\n\\nき\\n\\nキ\",\"topFourData\":\"ku\\n\\nく\\n\\nク\",\"topFiveData\":\"ke\\n\\nけ\\n\\nケ\",\"topSixData\":\"ko\\n\\nこ\\n\\nコ\"},{\"topOneData\":\"さ\\n行\",\"topTwoData\":\"sa\\n\\nさ\\n\\nサ\",\"topThreeData\":\"shi\\n\\nし\\n\\nシ\",\"topFourData\":\"su\\n\\nす\\n\\nス\",\"topFiveData\":\"se\\n\\nせ\\n\\nセ\",\"topSixData\":\"so\\n\\nそ\\n\\nソ\"},{\"topOneData\":\"た\\n行\",\"topTwoData\":\"ta\\n\\nた\\n\\nタ\",\"topThreeData\":\"chi\\n\\nち\\n\\nチ\",\"topFourData\":\"tsu\\n\\nつ\\n\\nツ\",\"topFiveData\":\"te\\n\\nて\\n\\nテ\",\"topSixData\":\"to\\n\\nと\\n\\nト\"},{\"topOneData\":\"な\\n行\",\"topTwoData\":\"na\\n\\nな\\n\\nナ\",\"topThreeData\":\"ni\\n\\nに\\n\\nニ\",\"topFourData\":\"nu\\n\\nぬ\\n\\nヌ\",\"topFiveData\":\"ne\\n\\nね\\n\\nネ\",\"topSixData\":\"no\\n\\nの\\n\\nノ\"},{\"topOneData\":\"は\\n行\",\"topTwoData\":\"ha\\n\\nは\\n\\nハ\",\"topThreeData\":\"hi\\n\\nひ\\n\\nヒ\",\"topFourData\":\"fu\\n\\nふ\\n\\nフ\",\"topFiveData\":\"he\\n\\nへ\\n\\nヘ\",\"topSixData\":\"ho\\n\\nほ\\n\\nホ\"},{\"topOneData\":\"ま\\n行\",\"topTwoData\":\"ma\\n\\nま\\n\\nマ\",\"topThreeData\":\"mi\\n\\nみ\\n\\nミ\",\"topFourData\":\"mu\\n\\nむ\\n\\nム\",\"topFiveData\":\"me\\n\\nめ\\n\\nメ\",\"topSixData\":\"mo\\n\\nも\\n\\nモ\"},{\"topOneData\":\"や\\n行\",\"topTwoData\":\"ya\\n\\nや\\n\\nヤ\",\"topThreeData\":\"\",\"topFourData\":\"yu\\n\\nゆ\\n\\nユ\",\"topFiveData\":\"\",\"topSixData\":\"yo\\n\\nよ\\n\\nヨ\"},{\"topOneData\":\"ら\\n行\",\"topTwoData\":\"ra\\n\\nら\\n\\nラ\",\"topThreeData\":\"ri\\n\\nり\\n\\nリ\",\"topFourData\":\"ru\\n\\nる\\n\\nル\",\"topFiveData\":\"re\\n\\nれ\\n\\nレ\",\"topSixData\":\"ro\\n\\nろ\\n\\nロ\"},{\"topOneData\":\"わ\\n行\",\"topTwoData\":\"wa\\n\\nわ\\n\\nワ\",\"topThreeData\":\"\",\"topFourData\":\"\",\"topFiveData\":\"\",\"topSixData\":\"wo\\n\\nを\\n\\nヲ\"},{\"topOneData\":\"拨\\n音\",\"topTwoData\":\"n\\n\\nん\\n\\nン\",\"topThreeData\":\"\",\"topFourData\":\"\",\"topFiveData\":\"\",\"topSixData\":\"\"}],\"message\":\"\"}";
    /*****************************************TableTwo浊音****************************************/
    String jsonTableTwo = "{\"code\":200,\"data\":[{\"topOneData\":\"\",\"topTwoData\":\"あ段\",\"topThreeData\":\"い段\",\"topFourData\":\"う段\",\"topFiveData\":\"え段\",\"topSixData\":\"お段\"},{\"topOneData\":\"が\\n行\",\"topTwoData\":\"ga\\n\\nが\\n\\nガ\",\"topThreeData\":\"gi\\n\\nぎ\\n\\nギ\",\"topFourData\":\"gu\\n\\nぐ\\n\\nグ\",\"topFiveData\":\"ge\\n\\nげ\\n\\nゲ\",\"topSixData\":\"go\\n\\nご\\n\\nゴ\"},{\"topOneData\":\"ざ\\n行\",\"topTwoData\":\"za\\n\\nざ\\n\\nザ\",\"topThreeData\":\"ji\\n\\nじ\\n\\nジ\",\"topFourData\":\"zu\\n\\nず\\n\\nズ\",\"topFiveData\":\"ze\\n\\nぜ\\n\\nゼ\",\"topSixData\":\"zo\\n\\nぞ\\n\\nゾ\"},{\"topOneData\":\"だ\\n行\",\"topTwoData\":\"da\\n\\nだ\\n\\nダ\",\"topThreeData\":\"ji\\n\\nぢ\\n\\nヂ\",\"topFourData\":\"zu\\n\\nづ\\n\\nヅ\",\"topFiveData\":\"de\\n\\nで\\n\\nデ\",\"topSixData\":\"do\\n\\nど\\n\\nド\"},{\"topOneData\":\"ば\\n行\",\"topTwoData\":\"ba\\n\\nば\\n\\nバ\",\"topThreeData\":\"bi\\n\\nび\\n\\nビ\",\"topFourData\":\"bu\\n\\nぶ\\n\\nブ\",\"topFiveData\":\"be\\n\\nべ\\n\\nベ\",\"topSixData\":\"bo\\n\\nぼ\\n\\nボ\"},{\"topOneData\":\"ぱ\\n行\",\"topTwoData\":\"pa\\n\\nぱ\\n\\nパ\",\"topThreeData\":\"pi\\n\\nぴ\\n\\nピ\",\"topFourData\":\"pu\\n\\nぷ\\n\\nプ\",\"topFiveData\":\"pe\\n\\nぺ\\n\\nペ\",\"topSixData\":\"po\\n\\nぽ\\n\\nポ\"}],\"message\":\"\"}";

    /*****************************************TableThree拗音****************************************/

    String jsonTableThree = "{\"code\":200,\"data\":[{\"topOneData\":\"\",\"topTwoData\":\"や段\",\"topThreeData\":\"ゆ段\",\"topFourData\":\"よ段\"},{\"topOneData\":\"き\\nゃ\\n行\",\"topTwoData\":\"kya\\n\\nきゃ\\n\\nキャ\",\"topThreeData\":\"kyu\\n\\nきゅ\\n\\nキュ\",\"topFourData\":\"kyo\\n\\nきょ\\n\\nキョ\"},{\"topOneData\":\"ぎ\\nゃ\\n行\",\"topTwoData\":\"gya\\n\\nぎゃ\\n\\nギャ\",\"topThreeData\":\"gyu\\n\\nぎゅ\\n\\nギュ\",\"topFourData\":\"gyo\\n\\nぎょ\\n\\nギョ\"},{\"topOneData\":\"し\\nゃ\\n行\",\"topTwoData\":\"sha\\n\\nしゃ\\n\\nシャ\",\"topThreeData\":\"shu\\n\\nしゅ\\n\\nシュ\",\"topFourData\":\"sho\\n\\nしょ\\n\\nショ\"},{\"topOneData\":\"じ\\nゃ\\n行\",\"topTwoData\":\"ja\\n\\nじゃ\\n\\nジャ\",\"topThreeData\":\"ju\\n\\nじゅ\\n\\nジュ\",\"topFourData\":\"jo\\n\\nじょ\\n\\nジョ\"},{\"topOneData\":\"ち\\nゃ\\n行\",\"topTwoData\":\"cha\\n\\nちゃ\\n\\nチャ\",\"topThreeData\":\"chu\\n\\nちゅ\\n\\nチュ\",\"topFourData\":\"cho\\n\\nちょ\\n\\nチョ\"},{\"topOneData\":\"ぢ\\nゃ\\n行\",\"topTwoData\":\"ja\\n\\nぢゃ\\n\\nヂャ\",\"topThreeData\":\"ju\\n\\nぢゅ\\n\\nヂュ\",\"topFourData\":\"jo\\n\\nぢょ\\n\\nヂョ\"},{\"topOneData\":\"に\\nゃ\\n行\",\"topTwoData\":\"nya\\n\\nにゃ\\n\\nニャ\",\"topThreeData\":\"nyu\\n\\nにゅ\\n\\nニュ\",\"topFourData\":\"nyo\\n\\nにょ\\n\\nニョ\"},{\"topOneData\":\"ひ\\nゃ\\n行\",\"topTwoData\":\"hya\\n\\nひゃ\\n\\nヒャ\",\"topThreeData\":\"hyu\\n\\nひゅ\\n\\nヒュ\",\"topFourData\":\"hyo\\n\\nひょ\\n\\nヒョ\"},{\"topOneData\":\"び\\nゃ\\n行\",\"topTwoData\":\"bya\\n\\nびゃ\\n\\nビャ\",\"topThreeData\":\"byu\\n\\nびゅ\\n\\nビュ\",\"topFourData\":\"byo\\n\\nびょ\\n\\nビョ\"},{\"topOneData\":\"ぴ\\nゃ\\n行\",\"topTwoData\":\"pya\\n\\nぴゃ\\n\\nピャ\",\"topThreeData\":\"pyu\\n\\nぴゅ\\n\\nピュ\",\"topFourData\":\"pyo\\n\\nぴょ\\n\\nピョ\"},{\"topOneData\":\"み\\nゃ\\n行\",\"topTwoData\":\"mya\\n\\nみゃ\\n\\nミャ\",\"topThreeData\":\"myu\\n\\nみゅ\\n\\nミュ\",\"topFourData\":\"myo\\n\\nみょ\\n\\nミョ\"},{\"topOneData\":\"り\\nゃ\\n行\",\"topTwoData\":\"rya\\n\\nりゃ\\n\\nリャ\",\"topThreeData\":\"ryu\\n\\nりゅ\\n\\nリュ\",\"topFourData\":\"ryo\\n\\nりょ\\n\\nリョ\"}],\"message\":\"\"}";
    /**
     * 默认
     */
    @OnClick(R.id.tv_fragment_center_tab_one)
    public void clickTabOne(){
        // The selected tab gets white text on #FF9595 and the other two get #999999 on #F8F8F8;
        // the other two tab handlers repeat these six calls with the roles rotated.
        tvTabOne.setTextColor(Color.parseColor("#ffffff"));
        tvTabOne.setBackgroundColor(Color.parseColor("#FF9595"));
        tvTabTwo.setTextColor(Color.parseColor("#999999"));
        tvTabTwo.setBackgroundColor(Color.parseColor("#F8F8F8"));
        tvTabThree.setTextColor(Color.parseColor("#999999"));
        tvTabThree.setBackgroundColor(Color.parseColor("#F8F8F8"));
        // Cleared first so rows from the previous chart never mix with the new ones.
        datasTop.clear();
        // The first chart parses to 12 rows: a header row naming the five vowel columns, ten
        // consonant rows and a final row for the syllabic n. Empty strings mark cells with no
        // kana, such as the gaps in the ya and wa rows.
        DataListVoiceBean voiceListBean = GsonUtil.parseJsonToList(jsonTableOne, DataListVoiceBean.class);
        // If parsing yields null, nothing is added and the adapter is not told to redraw.
        if (voiceListBean != null) {
            datasTop.addAll(voiceListBean.getData());
            mAdapterTop.notifyDataSetChanged();
        }
    }

    /**
     * Tab2
     */
    @OnClick(R.id.tv_fragment_center_tab_two)
    public void clickTabTwo(){
        // Same styling pattern as clickTabOne, with tab two as the selected one.
        tvTabTwo.setTextColor(Color.parseColor("#ffffff"));
        tvTabTwo.setBackgroundColor(Color.parseColor("#FF9595"));
        tvTabOne.setTextColor(Color.parseColor("#999999"));
        tvTabOne.setBackgroundColor(Color.parseColor("#F8F8F8"));
        tvTabThree.setTextColor(Color.parseColor("#999999"));
        tvTabThree.setBackgroundColor(Color.parseColor("#F8F8F8"));
        datasTop.clear();
        // The second chart has 6 rows: the header plus the ga, za, da, ba and pa rows, each with
        // five filled cells.
        DataListVoiceBean voiceListBean = GsonUtil.parseJsonToList(jsonTableTwo, DataListVoiceBean.class);
        if (voiceListBean != null) {
            datasTop.addAll(voiceListBean.getData());
            mAdapterTop.notifyDataSetChanged();
        }
    }

    /**
     * Tab3
     */
    @OnClick(R.id.tv_fragment_center_tab_three)
    public void clickTabThree(){
        // Same styling pattern, with tab three as the selected one.
        tvTabThree.setTextColor(Color.parseColor("#ffffff"));
        tvTabThree.setBackgroundColor(Color.parseColor("#FF9595"));
        tvTabTwo.setTextColor(Color.parseColor("#999999"));
        tvTabTwo.setBackgroundColor(Color.parseColor("#F8F8F8"));
        tvTabOne.setTextColor(Color.parseColor("#999999"));
        tvTabOne.setBackgroundColor(Color.parseColor("#F8F8F8"));
        datasTop.clear();
        // The third chart has 13 rows: a header plus twelve rows of combined sounds. Its entries
        // carry only topOneData through topFourData, so the last two columns are absent from this
        // JSON.
        DataListVoiceBean voiceListBean = GsonUtil.parseJsonToList(jsonTableThree, DataListVoiceBean.class);
        if (voiceListBean != null) {
            datasTop.addAll(voiceListBean.getData());
            mAdapterTop.notifyDataSetChanged();
        }
    }

    /**
     * Loads the same rows as clickTabOne but skips the tab restyling; it is called once, from
     * initView.
     */
    private void refresh() {
        datasTop.clear();
        DataListVoiceBean voiceListBean = GsonUtil.parseJsonToList(jsonTableOne, DataListVoiceBean.class);
        if (voiceListBean != null) {
            datasTop.addAll(voiceListBean.getData());
            mAdapterTop.notifyDataSetChanged();
        }
    }

    private void initTopAdapter() {
        // A LinearLayoutManager built with only a context lays rows out vertically, one chart row
        // per item.
        rvTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row uses item_word_center. Passing this as the last argument makes the clickEnter
        // methods below receive the adapter's cell taps.
        mAdapterTop = new CollegeCenterAdapter(R.layout.item_word_center, datasTop, getActivity(), this);
        rvTop.setAdapter(mAdapterTop);
    }



    /**
     * Nothing in this class asks the presenter for data, so this and the other OfficeContract.View
     * callbacks below are left empty.
     */
    @Override
    public void showErrorTip(String errorMsg) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean wordListBean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean photoTextBeans) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean photoTextBeans) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean photoTextBeans) {

    }

    @Override
    public void returnImageList(BaseWordListBean homeImageBeans) {

    }

    /**********************************点击事件*************************************/
    @Override
    public void clickEnterOne(View v, int position, String content) {
        // Any exception in these steps is caught below and the tap produces no sound.
        try {
            // Trace: the cell text "ka\n\nか\n\nカ" has its first newline at index 2, so temp is
            // "ka" and the asset opened is "ka.mp3". A header cell such as "あ段", or an empty cell,
            // has no newline. Then indexOf returns -1, substring(0, -1) throws
            // StringIndexOutOfBoundsException and the catch skips playback.
            String temp = content.substring(0, content.indexOf("\n"));
            // openFd throws if no asset has that name, and it cannot open assets stored
            // compressed. Either failure ends in the catch.
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(temp + ".mp3");
            // A fresh player is in the Idle state, which setDataSource requires.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            // The descriptor from openFd can point into the whole package file, so the start
            // offset and length are needed to read just this asset.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // After setDataSource returns, the player no longer needs the caller's descriptor, so
            // it is closed at once.
            fileDescriptor.close();
            // prepare is synchronous and must finish before start can be called; it runs on the
            // calling thread.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The listener's parameter shadows the field; it releases the player that just
            // finished.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void clickEnterTwo(View v, int position, String content) {
        // Same steps and failure cases as clickEnterOne, applied to the text the adapter passes
        // for this callback.
        try {
            String temp = content.substring(0, content.indexOf("\n"));
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(temp + ".mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void clickEnterThree(View v, int position, String content) {
        // Same steps as clickEnterOne: the text before the first newline names the asset, and any
        // failure is caught silently.
        try {
            String temp = content.substring(0, content.indexOf("\n"));
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(temp + ".mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Same as the other callbacks, except that it also selects the music stream before loading the
     * data.
     */
    @Override
    public void clickEnterFour(View v, int position, String content) {
        try {
            String temp = content.substring(0, content.indexOf("\n"));
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(temp + ".mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            // The stream type has to be set before prepare, so it sits ahead of setDataSource
            // here.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void clickEnterFive(View v, int position, String content) {
        // Same steps and failure cases as clickEnterOne.
        try {
            String temp = content.substring(0, content.indexOf("\n"));
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(temp + ".mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void clickEnterSix(View v, int position, String content) {
        // Same steps as clickEnterOne, applied to the text passed for this callback.
        try {
            String temp = content.substring(0, content.indexOf("\n"));
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd(temp + ".mp3");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        } catch (Exception e) {
        }

    }


    /**
     * No loading work happens in this fragment, so the loading hooks do nothing.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the player cleanup below.
        super.onDestroy();
        // Only the player from the most recent tap is reachable through this field; earlier
        // players are not touched here.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // the player may already have been released after playback finished
            }
            mediaPlayer.release();
        }
    }

    private void initDataBottom() {
    }

}

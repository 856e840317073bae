/*
 * Translates typed text between two chosen languages through the network API, then lets the user
 * hear, copy, share or save the result. One language picker panel serves both sides:
 * showLanguageList records which side is open and marks its current language, markLanguage tracks
 * the tapped row, and clickConfirm writes that choice back. A successful reply stores the source
 * text and target language along with the shown translation, so saving and playback use the pair
 * that was actually translated. Speech starts asynchronously in initView and is shut down,
 * together with any pending request, in onDestroy.
 */
package com.draderix.jap.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.translate.asr.data.Language;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.jap.R;
import com.draderix.jap.api.Api;
import com.draderix.jap.bean.BaseDataStringBean;
import com.draderix.jap.bean.BaseLanguageInfo;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.adapter.LanguageListAdapter;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;

/**
 * 文本翻译：选择两种语言，翻译、朗读、复制、分享和收藏译文
 */
public class TextTransActivity extends BaseActivity {

    @BindView(R.id.et_fragment_text_trans_text)
    EditText etOneLanguage;
    @BindView(R.id.rv_general_photo_pic)
    TextView etTwoLanguage;
    @BindView(R.id.iv_activity_trans_play_one_head)
    ImageView ivLanguageOne;
    @BindView(R.id.iv_activity_trans_play_two_head)
    ImageView ivLanguageTwo;
    @BindView(R.id.tv_fragment_text_trans_language_one)
    TextView tvLanguageOne;
    @BindView(R.id.tv_fragment_text_trans_language_two)
    TextView tvLanguageTwo;
    @BindView(R.id.iv_fragment_text_trans_language_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_activity_trans_college)
    ImageView ivCollect;
    @BindView(R.id.tv_activity_trans_play_ex)
    TextView tvEx;
    @BindView(R.id.ll_activity_trans_play_ex)
    LinearLayout llEx;

    // 可选的语言，列表按这个顺序显示
    private static final Language[] LANGUAGES = Language.values();

    private Language languageOne = Language.Chinese;
    private Language languageTwo = Language.Japanese;
    // 最近一次译出的原文及其目标语言，收藏和朗读译文都用它们
    private String transSource;
    /**
     * Starts as Japanese to match the default languageTwo.
     */
    private Language transLanguage = Language.Japanese;

    private LinearLayout llLanguageList;
    private LanguageListAdapter mLanguageAdapter;
    private List<BaseLanguageInfo> languageInfos = new ArrayList<>();
    // 正在为哪一边选择语言（1 或 2），以及列表中选中的行
    private int chooseSide;
    /**
     * -1 means no row is marked yet; in that case clickConfirm only hides the panel.
     */
    private int choosePosition = -1;

    private TextToSpeech mTts;
    /**
     * Set by the init callback. Until that callback arrives, or if init failed, speak shows a
     * message and returns.
     */
    private boolean ttsReady;
    /**
     * Held so a new translation can cancel one still in flight, and so onDestroy can cancel any
     * pending one.
     */
    private Subscription mSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_trans;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        initLanguageList();
        showLanguages();
        mTts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only SUCCESS marks the engine usable; any other status keeps speech off for this
                // screen.
                ttsReady = status == TextToSpeech.SUCCESS;
            }
        });
        //收藏原文和译文
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // transSource changes only on a successful reply, so editing the input box
                // afterwards does not change what is saved.
                String source = transSource;
                String trans = etTwoLanguage.getText().toString();
                // If either value is empty, there is no completed translation to save.
                if (TextUtils.isEmpty(source) || TextUtils.isEmpty(trans)) {
                    ToastUitl.showShort("请先翻译后再收藏");
                    return;
                }
                BaseTextCollectBean baseTextCollectBean = new BaseTextCollectBean();
                baseTextCollectBean.setDescLanguageOne(source);
                baseTextCollectBean.setDescLanguageTwo(trans);
                // The source text doubles as the title, while path, the two type fields and id
                // stay unset.
                baseTextCollectBean.setTitle(source);
                baseTextCollectBean.setTime(System.currentTimeMillis());
                ((MyApplication) getApplication()).getDaoSession().getBaseTextCollectBeanDao().insert(baseTextCollectBean);
                ToastUitl.showShort("收藏成功");
            }
        });
    }

    private void initLanguageList() {
        llLanguageList = findViewById(R.id.ll_text_trans_language_list);
        RecyclerView rvLanguage = findViewById(R.id.rv_text_trans_language);
        for (Language language : LANGUAGES) {
            BaseLanguageInfo info = new BaseLanguageInfo();
            info.setName(getLanguageName(language));
            info.setDesc(language.getAbbreviation());
            // 0 means unmarked and 1 means marked, the same values markLanguage writes.
            info.setState(0);
            languageInfos.add(info);
        }
        rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mLanguageAdapter = new LanguageListAdapter(R.layout.item_language_list, languageInfos, this);
        rvLanguage.setAdapter(mLanguageAdapter);
        mLanguageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                markLanguage(position);
            }
        });
    }

    private void markLanguage(int position) {
        choosePosition = position;
        // Resets every row so exactly one is marked. For example, tapping row 3 after row 1 sets
        // row 1 to 0 and row 3 to 1.
        for (int i = 0; i < languageInfos.size(); i++) {
            languageInfos.get(i).setState(i == position ? 1 : 0);
        }
        mLanguageAdapter.notifyDataSetChanged();
    }

    private void showLanguageList(int side) {
        chooseSide = side;
        Language current = side == 1 ? languageOne : languageTwo;
        // Marks the side's current language, so confirming without a tap leaves it unchanged.
        // Because LANGUAGES holds every enum constant, a match is always found.
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i] == current) {
                markLanguage(i);
            }
        }
        llLanguageList.setVisibility(View.VISIBLE);
    }

    private void showLanguages() {
        tvLanguageOne.setText(getLanguageName(languageOne));
        tvLanguageTwo.setText(getLanguageName(languageTwo));
    }

    private String getLanguageName(Language language) {
        switch (language) {
            case Chinese:
                return "中文";
            case English:
                return "英语";
            case Cantonese:
                return "粤语";
            case Japanese:
                return "日语";
            default:
                // Any other language falls back to the enum constant's name.
                return language.name();
        }
    }

    @OnClick(R.id.ll_fragment_text_trans_lag_type1)
    public void clickEnterLanguageType1() {
        showLanguageList(1);
    }

    @OnClick(R.id.ll_fragment_text_trans_lag_type2)
    public void clickEnterLanguageType2() {
        showLanguageList(2);
    }

    @OnClick(R.id.tv_text_trans_confirm)
    public void clickConfirm() {
        // After the panel has been opened once this is always a valid index, since
        // showLanguageList always marks a row.
        if (choosePosition >= 0) {
            if (chooseSide == 1) {
                languageOne = LANGUAGES[choosePosition];
            } else if (chooseSide == 2) {
                languageTwo = LANGUAGES[choosePosition];
            }
            showLanguages();
        }
        llLanguageList.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_text_trans_cancel)
    public void clickCancel() {
        llLanguageList.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_fragment_text_trans_language_switch)
    public void clickSwitchLanguage() {
        // Only the two language choices swap. The input, the shown translation and transLanguage
        // stay as they were.
        Language language = languageOne;
        languageOne = languageTwo;
        languageTwo = language;
        showLanguages();
    }

    @OnClick(R.id.btn_fragment_text_trans_trans)
    public void clickEnterTransText() {
        final String text = etOneLanguage.getText().toString().trim();
        // Captured now so that a language change while the request is running does not alter what
        // the reply records.
        final Language to = languageTwo;
        // Trimmed text is checked, so input made only of spaces is rejected.
        if (TextUtils.isEmpty(text)) {
            ToastUitl.showShort("请输入要翻译的内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", text);
        map.put("from", languageOne.getAbbreviation());
        map.put("to", to.getAbbreviation());
        // Cancelling the earlier request keeps its late reply from overwriting the newer result.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = Api.getDefault(1).getTextTranslate(Api.getCacheControl(), map)
                .compose(RxSchedulers.<BaseDataStringBean>io_main())
                .subscribe(new Subscriber<BaseDataStringBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUitl.showShort("翻译失败，请检查网络");
                    }

                    @Override
                    public void onNext(BaseDataStringBean bean) {
                        // On any other code, the previous translation and transSource are kept and
                        // the server's message is shown.
                        if ("200".equals(bean.getCode())) {
                            transSource = text;
                            transLanguage = to;
                            etTwoLanguage.setText(bean.getData());
                        } else {
                            ToastUitl.showShort(bean.getMessage());
                        }
                    }
                });
    }

    @OnClick(R.id.iv_activity_trans_play_one)
    public void clickPlayOne() {
        // Speaks the current input in the current source language, even if it has not been
        // translated.
        speak(etOneLanguage.getText().toString().trim(), languageOne);
    }

    @OnClick(R.id.iv_activity_trans_play)
    public void clickPlay() {
        // Uses the language the shown text was translated into, not languageTwo, which may have
        // changed since.
        speak(etTwoLanguage.getText().toString(), transLanguage);
    }

    // 例句是日语
    @OnClick(R.id.ll_activity_trans_play_ex)
    public void clickPlayEx() {
        speak(tvEx.getText().toString(), Language.Japanese);
    }

    private void speak(String text, Language language) {
        if (!ttsReady) {
            ToastUitl.showShort("语音朗读暂不可用");
            return;
        }
        // A null locale is treated the same as an unsupported language.
        Locale locale = Language.getTtsLocale(language.getAbbreviation());
        // setLanguage returns LANG_MISSING_DATA or LANG_NOT_SUPPORTED, both below LANG_AVAILABLE,
        // when the voice cannot be used. The country and variant results are higher, so they pass.
        if (locale == null || mTts.setLanguage(locale) < TextToSpeech.LANG_AVAILABLE) {
            ToastUitl.showShort("暂不支持朗读" + getLanguageName(language));
            return;
        }
        // QUEUE_FLUSH stops anything still being spoken, so repeated taps restart playback instead
        // of queuing it.
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "text_trans");
    }

    @OnClick(R.id.iv_activity_trans_copy)
    public void clickCopy() {
        String trans = etTwoLanguage.getText().toString();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the translation view shows, even when it is empty.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("translation", trans));
        ToastUitl.showShort("复制成功");
    }

    @OnClick(R.id.iv_activity_trans_export)
    public void clickExport() {
        String trans = etTwoLanguage.getText().toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, trans);
        // A chooser is shown, so the user picks the receiving app each time.
        startActivity(Intent.createChooser(intent, "分享译文"));
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending reply so it cannot touch the views of a destroyed activity.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mTts != null) {
            // stop ends any current speech before shutdown releases the engine; the engine cannot
            // be used after shutdown.
            mTts.stop();
            mTts.shutdown();
        }
        super.onDestroy();
    }
}

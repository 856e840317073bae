/*
 * Exercises TextTransActivity: enter text, tap translate, and read the result from the view with
 * id rv_general_photo_pic once it turns non-empty. The tests cover speaking the result in the
 * language it was translated into, the two language pickers and the swap button, the refusal of
 * blank input, and saving a translated pair as a favourite. A favourite keeps the pair from the
 * last translation even after the source is edited.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.global.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TextTransActivityTest {
    private TextTransActivity activity;

    @Before
    public void open() {
        // The server is got before the screen is built, so translate requests are answered by it.
        TestSupport.server();
        activity = Robolectric.buildActivity(TextTransActivity.class).setup().get();
    }

    private void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clearing the result view first is what makes the wait below work; without it a second call
     * returns at once with the previous answer.
     */
    private String translate(String source) {
        ((EditText) activity.findViewById(R.id.et_fragment_text_trans_text)).setText(source);
        ((TextView) activity.findViewById(R.id.rv_general_photo_pic)).setText("");
        click(R.id.btn_fragment_text_trans_trans);
        TestSupport.waitFor(() -> !text(R.id.rv_general_photo_pic).isEmpty());
        return text(R.id.rv_general_photo_pic);
    }

    /**
     * Lays the whole window out at 720x1280 so the language RecyclerView binds its rows. Each call
     * lays out again, so the returned row reflects the latest binding.
     */
    private View languageRow(int position) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        RecyclerView list = activity.findViewById(R.id.rv_text_trans_language);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void translatesTheTextAndSpeaksTheResult() {
        // In the default pair, the source text is in the first language and the answer comes back
        // in the second, Japanese here.
        assertEquals("ありがとう先生", translate("谢谢老师"));

        // Japanese must be declared available before onInit, and onInit is called by hand from the
        // shadow's stored listener.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPAN);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // 换了语言也按译出时的语言朗读
        click(R.id.iv_fragment_text_trans_language_switch);
        click(R.id.iv_activity_trans_play);
        assertEquals("ありがとう先生", tts.getLastSpokenText());
        assertEquals(Locale.JAPAN, tts.getCurrentLanguage());
    }

    @Test
    public void chosenAndSwitchedLanguagesAreShownAndSent() {
        View list = activity.findViewById(R.id.ll_text_trans_language_list);
        // The first language picker opens the shared list; row 1 is ticked, then confirmed, which
        // sets 英语.
        click(R.id.ll_fragment_text_trans_lag_type1);
        assertEquals(View.VISIBLE, list.getVisibility());
        TestSupport.click(languageRow(1));
        // Only the tapped row shows its tick.
        assertEquals(View.VISIBLE, languageRow(1).findViewById(R.id.iv_item_language_confirm).getVisibility());
        assertEquals(View.GONE, languageRow(0).findViewById(R.id.iv_item_language_confirm).getVisibility());
        click(R.id.tv_text_trans_confirm);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("英语", text(R.id.tv_fragment_text_trans_language_one));

        // The second picker: row 0 is tapped but cancel discards the choice, so 日语 stays.
        click(R.id.ll_fragment_text_trans_lag_type2);
        TestSupport.click(languageRow(0));
        click(R.id.tv_text_trans_cancel);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("日语", text(R.id.tv_fragment_text_trans_language_two));

        // Swap exchanges both labels, and the next request uses the swapped pair, so ありがとう comes
        // back as English.
        click(R.id.iv_fragment_text_trans_language_switch);
        assertEquals("日语", text(R.id.tv_fragment_text_trans_language_one));
        assertEquals("英语", text(R.id.tv_fragment_text_trans_language_two));
        assertEquals("thank you", translate("ありがとう"));
    }

    @Test
    public void emptyTextIsRefused() {
        ((EditText) activity.findViewById(R.id.et_fragment_text_trans_text)).setText("  ");
        click(R.id.btn_fragment_text_trans_trans);
        assertEquals("请输入要翻译的内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.rv_general_photo_pic));
    }

    @Test
    public void collectSavesTheTranslatedPair() {
        com.draderix.jap.database.greenDao.db.BaseTextCollectBeanDao dao =
                ((MyApplication) activity.getApplication()).getDaoSession().getBaseTextCollectBeanDao();
        // Collect before any translation is refused with a toast and writes nothing.
        click(R.id.iv_activity_trans_college);
        assertEquals("请先翻译后再收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.loadAll().isEmpty());

        translate("你好世界");
        click(R.id.iv_activity_trans_college);
        List<BaseTextCollectBean> saved = dao.loadAll();
        assertEquals(1, saved.size());
        assertEquals("你好世界", saved.get(0).getDescLanguageOne());
        assertEquals("こんにちは世界", saved.get(0).getDescLanguageTwo());
        // The title stores the source text as well.
        assertEquals("你好世界", saved.get(0).getTitle());

        // 译后改了原文再收藏：存的仍是译出的那一对
        translate("谢谢老师");
        ((EditText) activity.findViewById(R.id.et_fragment_text_trans_text)).setText("再见");
        click(R.id.iv_activity_trans_college);
        saved = dao.loadAll();
        assertEquals(2, saved.size());
        assertEquals("谢谢老师", saved.get(1).getDescLanguageOne());
        assertEquals("ありがとう先生", saved.get(1).getDescLanguageTwo());
    }
}

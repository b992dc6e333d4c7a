/*
 * Displays a source text and its translation, both received as intent extras, with buttons to
 * speak either text, copy or share the translation, and add or remove the pair as a favourite in
 * WordDatabase. Speech follows one path per text: a tap rebuilds that text's TextToSpeech engine,
 * the engine's init listener sets the locale from the matching language tag, and only then is the
 * text spoken or a toast shown. The two engines are independent fields, and onDestroy stops and
 * releases both. The "Fav" extra decides whether the favourite button removes or adds the pair.
 */
package com.qualevel.hindienglishdictionary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.translate.listeners.AppState;
import app.translate.favorites.WordDatabase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Locale;

public class TranslatelangActivity extends Activity {
    public TextView inputTextView;
    public TextView resultTextView;
    /**
     * Raw extras as received; the TextViews are filled from these, but speak, copy and share read
     * the TextViews instead.
     */
    public String inputText;
    public String resultText;
    /**
     * speech1 voices the input text in tagLang1 and speech2 voices the result in tagLang2; each
     * stays null until its speak button is first tapped.
     */
    public TextToSpeech speech1;
    public TextToSpeech speech2;
    public String tagLang1;
    public String tagLang2;
    public ImageView backBtn;
    public FloatingActionButton copyButton;
    public WordDatabase favDb;
    /**
     * Value of the "Fav" extra; "1" makes the favourite button remove the pair, and any other
     * value makes it add the pair.
     */
    public String favFlag;
    public FloatingActionButton favoriteButton;
    public FloatingActionButton shareButton;
    public FloatingActionButton speakInputButton;
    public FloatingActionButton speakResultButton;

    /**
     * Called only from SpeechInitListener1 once speech1 is initialised and its language is set; it
     * reads the text currently displayed.
     */
    public static void speakInput(TranslatelangActivity translatelangActivity) {
        // QUEUE_FLUSH drops anything still playing on this engine for the new utterance.
        translatelangActivity.speech1.speak(translatelangActivity.inputTextView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Called only from SpeechInitListener2 after a successful init and a supported locale.
     */
    public void speakResult() {
        this.speech2.speak(this.resultTextView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * A new engine is built on each tap, after the previous one is shut down. Speech starts only
     * from the init callback, because an engine cannot speak until initialisation completes.
     */
    public void initSpeech1() {
        // The old engine is released before a replacement is made, so repeated taps do not leave
        // extra engines running.
        if (this.speech1 != null) {
            this.speech1.shutdown();
        }
        this.speech1 = new TextToSpeech(this, new SpeechInitListener1());
    }

    /**
     * Same rebuild-on-tap scheme as initSpeech1, applied to the result text and tagLang2.
     */
    public void initSpeech2() {
        if (this.speech2 != null) {
            this.speech2.shutdown();
        }
        this.speech2 = new TextToSpeech(this, new SpeechInitListener2());
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_translatelang);
        this.backBtn = findViewById(R.id.back3);
        this.backBtn.setOnClickListener(new BackClickListener());
        this.favDb = new WordDatabase(getApplicationContext());
        // getStringExtra returns null for a missing extra, so every field read here may be null if
        // the caller omitted it.
        this.inputText = getIntent().getStringExtra("strLang1");
        this.resultText = getIntent().getStringExtra("strLang2");
        this.tagLang1 = getIntent().getStringExtra("tagLang1");
        this.tagLang2 = getIntent().getStringExtra("tagLang2");
        this.favFlag = getIntent().getStringExtra("Fav");
        this.speakInputButton = (FloatingActionButton) findViewById(R.id.btnToSpeachTra1);
        this.copyButton = (FloatingActionButton) findViewById(R.id.btnCopyTra);
        this.shareButton = (FloatingActionButton) findViewById(R.id.btnShareTra);
        this.favoriteButton = (FloatingActionButton) findViewById(R.id.btnAddToFavoritesTra);
        this.speakResultButton = (FloatingActionButton) findViewById(R.id.btnToSpeachTra2);
        this.inputTextView = findViewById(R.id.tvOutput);
        // AppState.fontSize is in scaled pixels, so it follows the user's font scale.
        this.inputTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.fontSize);
        this.inputTextView.setText(this.inputText);
        this.resultTextView = findViewById(R.id.tvOutputResult);
        this.resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.fontSize);
        this.resultTextView.setText(this.resultText);
        // Listeners are attached only after the fields they read have been set above.
        this.favoriteButton.setOnClickListener(new FavoriteClickListener());
        // Display names are computed but not used
        new Locale(this.tagLang1).getDisplayLanguage(new Locale(this.tagLang1));
        new Locale(this.tagLang2).getDisplayLanguage(new Locale(this.tagLang2));
        this.copyButton.setOnClickListener(new CopyClickListener());
        this.shareButton.setOnClickListener(new ShareClickListener());
        this.speakResultButton.setOnClickListener(new SpeakResultClickListener());
        this.speakInputButton.setOnClickListener(new SpeakInputClickListener());
    }

    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(view, name, context, attrs);
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * stop() halts any current utterance before shutdown() releases the engine; either engine may
     * still be null if its button was never tapped.
     */
    public void onDestroy() {
        if (this.speech1 != null) {
            this.speech1.stop();
            this.speech1.shutdown();
        }
        if (this.speech2 != null) {
            this.speech2.stop();
            this.speech2.shutdown();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home (up) item is handled like Back, and the superclass result is still returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Runs when speech2 finishes initialising; the status says whether the engine can be used.
     */
    class SpeechInitListener2 implements TextToSpeech.OnInitListener {
        public SpeechInitListener2() {
        }

        public void onInit(int status) {
            // If initialisation fails, nothing is spoken and no message is shown.
            if (status == TextToSpeech.SUCCESS) {
                // setLanguage is applied to the newly built engine on each tap, so a changed tag
                // would take effect on the next tap.
                int language = TranslatelangActivity.this.speech2.setLanguage(new Locale(TranslatelangActivity.this.tagLang2));
                // In either case the locale cannot be voiced, so the user gets a short toast
                // instead.
                if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(TranslatelangActivity.this.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when the engine initialised and the locale is usable.
                TranslatelangActivity.this.speakResult();
            }
        }
    }

    /**
     * Each tap rebuilds speech2, so speaking starts only from the new engine's onInit.
     */
    class SpeakResultClickListener implements View.OnClickListener {
        public SpeakResultClickListener() {
        }

        public void onClick(View view) {
            TranslatelangActivity.this.initSpeech2();
        }
    }

    /**
     * Mirror of SpeechInitListener2 for speech1 and tagLang1, with the success path in an else
     * branch instead of an early return.
     */
    class SpeechInitListener1 implements TextToSpeech.OnInitListener {
        public SpeechInitListener1() {
        }

        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                int language = TranslatelangActivity.this.speech1.setLanguage(new Locale(TranslatelangActivity.this.tagLang1));
                if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(TranslatelangActivity.this.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                } else {
                    TranslatelangActivity.speakInput(TranslatelangActivity.this);
                }
            }
        }
    }

    class SpeakInputClickListener implements View.OnClickListener {
        public SpeakInputClickListener() {
        }

        public void onClick(View view) {
            TranslatelangActivity.this.initSpeech1();
        }
    }

    /**
     * Builds a plain-text ACTION_SEND and wraps it in a chooser titled with the app name, so the
     * user picks the target app each time.
     */
    class ShareClickListener implements View.OnClickListener {

        public ShareClickListener() {
        }

        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share translated text");
            // The displayed result text is shared, not the raw resultText extra.
            intent.putExtra(Intent.EXTRA_TEXT, TranslatelangActivity.this.resultTextView.getText().toString());
            TranslatelangActivity.this.startActivity(Intent.createChooser(intent, TranslatelangActivity.this.getResources().getString(R.string.app_name)));
        }
    }

    class CopyClickListener implements View.OnClickListener {
        public CopyClickListener() {
        }

        /**
         * Puts the displayed result on the system clipboard as plain text under the label "Text
         * Label", then confirms with a toast.
         */
        public void onClick(View view) {
            ((ClipboardManager) TranslatelangActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Text Label", TranslatelangActivity.this.resultTextView.getText().toString()));
            Toast.makeText(TranslatelangActivity.this.getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles the favourite state of the shown pair in WordDatabase, and the direction depends
     * only on favFlag.
     */
    class FavoriteClickListener implements View.OnClickListener {
        public FavoriteClickListener() {
        }

        public void onClick(View view) {
            // The database is opened for writing before the length check, so it is opened even
            // when no update follows.
            TranslatelangActivity.this.favDb.openWritable();
            // With an empty result text nothing is written and no toast is shown.
            if (TranslatelangActivity.this.resultTextView.getText().toString().length() > 0) {
                if (TranslatelangActivity.this.favFlag.equalsIgnoreCase("1")) {
                    // The trimmed input and result texts and both language tags are passed with
                    // "0", the value written on removal.
                    TranslatelangActivity.this.favDb.updateFavorite(TranslatelangActivity.this.inputTextView.getText().toString().trim(), TranslatelangActivity.this.resultTextView.getText().toString().trim(), TranslatelangActivity.this.tagLang1, TranslatelangActivity.this.tagLang2, "0");
                    Toast.makeText(TranslatelangActivity.this, "Successfully removed from favorite", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any flag other than "1" (compared ignoring case) adds the pair by writing "1".
                TranslatelangActivity.this.favDb.updateFavorite(TranslatelangActivity.this.inputTextView.getText().toString().trim(), TranslatelangActivity.this.resultTextView.getText().toString().trim(), TranslatelangActivity.this.tagLang1, TranslatelangActivity.this.tagLang2, "1");
                Toast.makeText(TranslatelangActivity.this, "Successfully added to favorite", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The on-screen back image behaves exactly like the system Back button.
     */
    class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        public void onClick(View view) {
            TranslatelangActivity.this.onBackPressed();
        }
    }
}

/*
 * Runs the main translation screen: it binds the input and output views and buttons, and on a
 * search tap sends the input text to a web translation service on a background task, shows the
 * reply, and stores the pair in the word database. The request goes first to the Google endpoint.
 * If that reply can't be read as JSON, or its sentences can't be extracted, a runnable posted to
 * the main thread starts a second task against the MyMemory endpoint, and that task writes its own
 * result. Source and target codes are read from AppPreferences on every request. The input and
 * output fields are static, so the listener classes and both tasks reach the same views. Static
 * helpers that take the activity as an argument expose its speech engine and speech state.
 */
package com.qualevel.hindienglishdictionary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.translate.favorites.WordDatabase;
import app.translate.listeners.AppState;
import app.translate.listeners.BackPressListener;
import app.translate.listeners.ClearTextListener;
import app.translate.listeners.CopyInputListener;
import app.translate.listeners.CopyOutputListener;
import app.translate.listeners.LanguageChangeClickListener;
import app.translate.listeners.ShareClickListener;
import app.translate.listeners.SpeakInputListener;
import app.translate.listeners.SpeakOutputListener;
import app.translate.listeners.TranslateMenuItemListener;
import app.translate.listeners.TtsInitListenerPrimary;
import app.translate.listeners.TtsInitListenerSecondary;
import app.translate.listeners.VoiceInputListener;
import app.translate.prefs.AppPreferences;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is registered as its own click, editor-action and text-change listener, but only
 * the click callback does work: the editor-action callback returns false and the text-watcher
 * callbacks are empty.
 */
@SuppressLint("NewApi")
public class Translate extends Activity implements View.OnClickListener,
		TextView.OnEditorActionListener, TextWatcher {
	/**
	 * Static, so the inner tasks, the runnable and other classes given this activity all read and
	 * write the same input field; each bindViews call points it at the newest view.
	 */
	public static EditText inputText;
	/**
	 * Receives the translated text; both tasks overwrite it in onPostExecute, even when the result
	 * is empty.
	 */
	public static TextView outputText;
	/**
	 * Base addresses of the two translation servers, mutable so a run can point them elsewhere.
	 */
	public static String googleTranslateUrl = "https://translate.google.com";
	public static String myMemoryUrl = "http://mymemory.translated.net";
	public ProgressBar progressBar;
	public ImageView favoriteButton;
	public ImageView translateButton;
	public ImageView changeLangButton;
	public ImageView speakInputButton;
	public ImageView speakOutputButton, backButton;
	public ImageView shareButton, copyButton, copyInputButton, clearButton;
	public TextView firstLangText;
	public TextView secondLangText;
	public WordDatabase favoritesDb;
	public Context appContext;
	public SharedPreferences preferences;
	public ImageView micButton;
	/**
	 * Only one engine is held at a time: initTtsPrimary and initTtsSecondary replace it, and
	 * onDestroy releases it.
	 */
	public TextToSpeech tts;
	/**
	 * Starts at 0. Nothing here interprets the value; it is only stored and returned through the
	 * static helpers below.
	 */
	public int speechState = 0;

	public static void speakInput(Translate translate) {
		// QUEUE_FLUSH drops any speech in progress. This requires tts to have been created.
		translate.tts.speak(inputText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
	}

	public static int getSpeechState(Translate translate) {
		return translate.speechState;
	}

	/**
	 * Returns the stored value so a caller can set it and use it in one expression.
	 */
	public static int setSpeechState(Translate translate, int state) {
		translate.speechState = state;
		return state;
	}

	public static TextToSpeech getTts(Translate translate) {
		return translate.tts;
	}

	/**
	 * Static entry points that forward to the instance methods, for callers that hold only a
	 * Translate reference.
	 */
	public static void rateApp(Translate translate) {
		translate.openMarketApp();
	}

	public static void shareApp(Translate translate) {
		translate.shareAppLink();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.content_main);

		final AdView adView = (AdView) findViewById(R.id.adViewbann);
		c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();

		adView.a(adRequest);

		// Assigns the store used by AppPreferences before bindViews, which reads and writes
		// through AppPreferences.getInstance().
		AppPreferences.preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		// ADJUST_PAN pans the window to keep the focused field visible when the keyboard opens,
		// instead of resizing the layout.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Both storage permissions are checked, and only the ones not yet granted are asked for,
		// in one request with code 1; onCreate carries on without waiting for the user's answer.
		int rc = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

		int rc_permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		List<String> permissionsNeeded = new ArrayList<String>();

		if (rc_permission != PackageManager.PERMISSION_GRANTED)
			permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (rc != PackageManager.PERMISSION_GRANTED)
			permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

		if (!permissionsNeeded.isEmpty())
			requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded
					.size()]), 1);

		favoritesDb = new WordDatabase(this);
		appContext = getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
		// The font size is stored as a string. The default "18" applies when the key is absent,
		// and a non-numeric value leaves AppState.fontSize unchanged after the exception is
		// printed.
		try {
			AppState.fontSize = Integer.parseInt(preferences.getString(
					getString(R.string.sp_key_fontsize), "18"));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Runs last, after favoritesDb and AppState.fontSize are set, because the text sizes and
		// listeners bound there use them.
		bindViews();

	}

	/**
	 * The listener is attached after show(); this still works because item taps arrive later on
	 * the main thread.
	 */
	public void showPopup(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
		popup.show();
		popup.setOnMenuItemClickListener(new TranslateMenuItemListener(this));

	}

	/**
	 * True only when an active network exists and reports itself connected; with no active network
	 * the result is false.
	 */
	@SuppressLint("MissingPermission")
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager.getActiveNetworkInfo() != null
				&& connectivityManager.getActiveNetworkInfo().isConnected()) {
			return true;
		}

		return false;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	// Each tap builds a new engine, so the previous one is shut down first.
	public void initTtsPrimary() {
		if (tts != null)
			tts.shutdown();
		tts = new TextToSpeech(this, new TtsInitListenerPrimary(this));
	}

	/**
	 * Same as initTtsPrimary except for the init listener class passed to the new engine.
	 */
	public void initTtsSecondary() {
		if (tts != null)
			tts.shutdown();
		tts = new TextToSpeech(this, new TtsInitListenerSecondary(this));
	}

	/**
	 * The whole method runs inside one try block. A missing view or a failed cast stops binding at
	 * that point, leaving later fields and listeners unset with only a printed stack trace.
	 */
	public void bindViews() {
		try {
			backButton = (ImageView) findViewById(R.id.main_ivBack);
			copyInputButton = (ImageView) findViewById(R.id.btnPaste);
			changeLangButton = (ImageView) findViewById(R.id.img_change_lang);
			clearButton = (ImageView) findViewById(R.id.btnRemove);
			translateButton = (ImageView) findViewById(R.id.btnSearch);

			micButton = (ImageView) findViewById(R.id.btnMicrohpone);
			speakInputButton = (ImageView) findViewById(R.id.btnToSpeach1);
			copyButton = (ImageView) findViewById(R.id.btnCopy);
			shareButton = (ImageView) findViewById(R.id.btnShare);
			favoriteButton = (ImageView) findViewById(R.id.btnAddToFavorites);
			speakOutputButton = (ImageView) findViewById(R.id.btnToSpeach2);


			LinearLayout firstLanguageLayout = (LinearLayout) findViewById(R.id.rel_first_lang);
			LinearLayout secondLanguageLayout = (LinearLayout) findViewById(R.id.rel_second_lang);

			firstLangText = (TextView) findViewById(R.id.txt_first_lang);
			secondLangText = (TextView) findViewById(R.id.txt_second_lang);

			inputText = (EditText) findViewById(R.id.etInput);
			outputText = (TextView) findViewById(R.id.tvOutput);
			inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.fontSize);

			// Text passed in the extra "text1" prefills the input and clears the output; no
			// translation starts until the search button is tapped.
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				if (extras.containsKey("text1")) {
					inputText.setText(extras.getString("text1"));
					outputText.setText("");
				}
			}

			outputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.fontSize);

			progressBar = (ProgressBar) findViewById(R.id.progressBar1);

			// Writes fixed values under the four language keys on every bind, then reads the two
			// display names back for the labels.
			AppPreferences.getInstance().putString(AppState.SOURCE_LANG, AppState.SOURCE_LANG);
			AppPreferences.getInstance().putString(AppState.TARGET_LANG, AppState.TARGET_LANG);
			AppPreferences.getInstance().putString(AppState.FIRST_LANG_KEY, "Hindi");
			AppPreferences.getInstance().putString(AppState.SECOND_LANG_KEY, "English");

			String first = AppPreferences.getInstance().getString(AppState.FIRST_LANG_KEY);
			String second = AppPreferences.getInstance().getString(AppState.SECOND_LANG_KEY);

			firstLangText.setText(first);
			secondLangText.setText(second);

			// changeLangButton is first given this activity as its listener and then
			// LanguageChangeClickListener. A view keeps a single click listener, so the later call
			// is the one that takes effect.
			changeLangButton.setOnClickListener(this);

			// Search taps arrive in onClick below, which acts only for the id btnSearch.
			translateButton.setOnClickListener(this);

			changeLangButton
					.setOnClickListener(new LanguageChangeClickListener(this));
			favoriteButton.setOnClickListener(new FavoriteClickListener());
			inputText.setOnEditorActionListener(this);
			copyButton.setOnClickListener(new CopyOutputListener(this));
			shareButton.setOnClickListener(new ShareClickListener(this));
			speakOutputButton.setOnClickListener(new SpeakOutputListener(this));
			copyInputButton.setOnClickListener(new CopyInputListener(this));
			clearButton.setOnClickListener(new ClearTextListener(this));
			speakInputButton.setOnClickListener(new SpeakInputListener(this));
			micButton.setOnClickListener(new VoiceInputListener(this));
			backButton.setOnClickListener(new BackPressListener(this));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens this app's store details page, located by package name; when no installed app handles
	 * the market scheme, a long toast is shown instead.
	 */
	@SuppressLint("WrongConstant")
	public final void openMarketApp() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + getPackageName())));
		} catch (android.content.ActivityNotFoundException ex) {

			Toast.makeText(this, " unable to find market app",
					Toast.LENGTH_LONG).show();

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 100 matches the request made in startVoiceInput. Only a successful result with data
		// is used, and the first recognition candidate, the most likely one, replaces the input
		// text without starting a translation.
		if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
			ArrayList<String> text = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			inputText.setText(text.get(0));
		}

	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour: it opens Select_option and finishes this activity,
		// so the activity leaves the back stack.
		startActivity(new Intent(Translate.this, Select_option.class));
		finish();
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
			AttributeSet attrs) {

		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {

		return super.onCreateView(name, context, attrs);
	}

	@Override
	public void onDestroy() {
		// stop ends any current speech before shutdown releases the engine; tts is null when
		// speech was never used, so the check is needed.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning false lets the system run its default handling for the keyboard action.
		return false;
	}

	/**
	 * Marks the current pair as a favourite by calling updateFavorite with flag "1", while each
	 * finished translation is saved through insertFavorite with flag "0". When the output is empty
	 * nothing is written and no toast appears, but the database is still opened writable.
	 */
	class FavoriteClickListener implements android.view.View.OnClickListener {

		public FavoriteClickListener() {
		}

		@Override
		public void onClick(View v) {

			favoritesDb.openWritable();
			if (outputText.getText().toString().length() > 0) {

				favoritesDb.updateFavorite(inputText.getText().toString()
						.trim(), outputText.getText().toString().trim(),
						AppPreferences.getInstance().getString(AppState.SOURCE_LANG),
						AppPreferences.getInstance().getString(AppState.TARGET_LANG), "1");

				Toast.makeText(Translate.this,"Add favorite successfully",Toast.LENGTH_SHORT).show();

			}
		}
	}

	@Override
	public void onResume() {
		// Re-reads the stored language names each time the activity returns to the foreground, so
		// the labels follow whatever is stored at that moment.
		super.onResume();
		String first = AppPreferences.getInstance().getString(
				AppState.FIRST_LANG_KEY);

		String second = AppPreferences.getInstance().getString(
				AppState.SECOND_LANG_KEY);
		firstLangText.setText(first);
		secondLangText.setText(second);

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	@SuppressLint({ "NewApi", "WrongConstant" })
	public void onClick(View v) {

		// The input must be 1 to 498 characters long: an empty field shows "Enter Text", and a
		// 499-character input shows "Text Limit Over" and sends nothing.
		if (v.getId() == R.id.btnSearch) {
			if(inputText.getText().toString().length()<=0)
			{
				Toast.makeText(getApplicationContext(), "Enter Text",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (inputText.getText().toString().length() >= 499) {
				Toast.makeText(getApplicationContext(), "Text Limit Over",
						Toast.LENGTH_SHORT).show();
				return;
			}
			 // isNetworkAvailable requires a connected network. The check below also accepts a
			 // network that is still connecting, and when it fails the method returns with no
			 // message.
			 boolean network = isNetworkAvailable(Translate.this);
			 if (network==true) {

			boolean connected = false;
			try {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo net = cm.getActiveNetworkInfo();
				if (net != null && net.isConnectedOrConnecting()) {
					connected = true;
				}
			} catch (Exception e) {
			}

			if (!connected) {

				return;
			} else {

				try {
					String first = AppPreferences.getInstance().getString(
							AppState.FIRST_LANG_KEY);

					String second = AppPreferences.getInstance().getString(
							AppState.SECOND_LANG_KEY);
					firstLangText.setText(first);
					secondLangText.setText(second);

					// execute returns at once, and the request runs in GoogleTranslateTask while
					// the keyboard is hidden here. If getCurrentFocus returns null, the resulting
					// exception is caught below after the task has already started.
					new GoogleTranslateTask().execute(inputText.getText()
							.toString());
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(), 0);
				} catch (Exception o) {
					o.printStackTrace();
				}
			}
			}else
			{
				Toast.makeText(getApplicationContext(), "You are not connected, Please connect with internet and try again...",
						Toast.LENGTH_SHORT).show(); 
			}
		}
	}

	/**
	 * The stored source-language value becomes the Locale given to the recognizer. The result
	 * comes back in onActivityResult under code 100; when no recognizer is installed, the launch
	 * fails and nothing is shown.
	 */
	@SuppressLint("WrongConstant")
	public void startVoiceInput() {

		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
				new Locale(AppPreferences.getInstance().getString(
						AppState.SOURCE_LANG)));
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
				getString(R.string.speech_prompt));
		try {
			startActivityForResult(intent, 100);
		} catch (ActivityNotFoundException a) {

		}
	}

	/**
	 * Second translator, started only through StartTranslateRunnable. It sends a GET with the
	 * encoded text and the encoded pair "source|target" (source a and target b give a%7Cb) and
	 * reads responseData.translatedText from a 200 reply. Any other status, or any exception,
	 * gives a null result.
	 */
	private class MyMemoryTranslateTask
			extends
				android.os.AsyncTask<String, Void, String> {
		protected String doInBackground(String... params) {

			String result = null;
			try {
				DefaultHttpClient httpClient = new DefaultHttpClient();
				String origin = URLEncoder.encode(params[0], "UTF-8");

				String source = AppPreferences.getInstance().getString(
						AppState.SOURCE_LANG);
				String target = AppPreferences.getInstance().getString(
						AppState.TARGET_LANG);

				String langpair = URLEncoder.encode(source + "|" + target,
						"UTF-8");
				HttpGet request = new HttpGet(
						myMemoryUrl + "/api/get?q=" + origin
								+ "&langpair=" + langpair);
				HttpResponse response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == 200) {
					JSONObject json = new JSONObject(
							EntityUtils.toString(response.getEntity()));
					result = json.getJSONObject("responseData").getString(
							"translatedText");
				}
				System.out.println(result);
				httpClient.getConnectionManager().shutdown();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		/**
		 * The input is read again here, so the saved pair uses the field's current text, which may
		 * have been edited during the request. A null result shows as empty text and saves
		 * nothing; a non-empty result is stored with flag "0" and the helper is closed. The
		 * progress bar is hidden in every case.
		 */
		@SuppressLint("WrongConstant")
		protected void onPostExecute(String result) {
			outputText.setText(result);
			favoritesDb.openWritable();
			String input = inputText.getText().toString();
			if (input.length() < 499 && result != null && result.length() > 0) {

				String input_text = inputText.getText().toString().trim();
				String output_text = result.trim();
				String source_value = AppPreferences.getInstance().getString(
						AppState.SOURCE_LANG);
				String target_value = AppPreferences.getInstance().getString(
						AppState.TARGET_LANG);

				favoritesDb.insertFavorite(input_text, output_text,
						source_value, target_value, "0");

				favoritesDb.helper.close();
			}
			progressBar.setVisibility(View.GONE);

		}

		@SuppressLint("WrongConstant")
		protected void onPreExecute() {
			// Runs on the main thread before the request starts, so the bar is visible for the
			// whole call.
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sends a plain-text recommendation with a store link through a chooser; any exception is
	 * caught and ignored, with no message to the user.
	 */
	@SuppressLint("WrongConstant")
	public final void shareAppLink() {

		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
			String sAux = "\nLet me recommend you this application\n\n";
			sAux = sAux
					+ "https://play.google.com/store/apps/details?id=com.qualevel.hindienglishdictionary"
					+ "\n\n";
			i.putExtra(Intent.EXTRA_TEXT, sAux);
			startActivity(Intent.createChooser(i, "choose one"));

		} catch (Exception e) {
		}
	}

	/**
	 * Primary translator, started from onClick. doInBackground returns a String, possibly empty,
	 * which onPostExecute casts back from Object.
	 */
	@SuppressLint("NewApi")
	class GoogleTranslateTask extends AsyncTask<Object, Void, Object> {

		public GoogleTranslateTask() {
		}

		protected String doInBackground(Object... args) {
			DefaultHttpClient httpClient = new DefaultHttpClient();

			HttpParams params = httpClient.getParams();

			// Both the connect timeout and the read timeout are 10 seconds, so a stalled server
			// ends in an IOException rather than blocking the task without limit.
			HttpConnectionParams.setConnectionTimeout(params, 10000);

			HttpConnectionParams.setSoTimeout(params, 10000);

			params.setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET,
					"utf-8");
			HttpProtocolParams.setUserAgent(params,
					"AndroidTranslate/2.5.3 2.5.3 (gzip)");
			String text;

			try {
				// Source and target codes go into the query unencoded and only the text is
				// URL-encoded; the POST carries no body.
				HttpPost post = new HttpPost(
						googleTranslateUrl + "/translate_a/t?client=at&sc=1&v=2.0&sl="
								+ AppPreferences.getInstance().getString(
										AppState.SOURCE_LANG)
								+ "&tl="
								+ AppPreferences.getInstance().getString(
										AppState.TARGET_LANG)
								+ "&ie=UTF-8&oe=UTF-8&text="
								+ (URLEncoder.encode((String) args[0], "UTF-8")));
				HttpResponse response = httpClient.execute(post);

				// Only the first line of the reply is read, so the JSON must arrive on a single
				// line; the reader's buffer is 8 chars.
				BufferedReader in = new BufferedReader(new InputStreamReader(
						response.getEntity().getContent(), "utf-8"), 8);
				text = in.readLine();
				in.close();
			} catch (IOException e) {
				// An IOException, including the timeouts above and an encoding failure, leaves
				// text null, which skips parsing and triggers the fallback.
				text = null;
				e.printStackTrace();
			}
			httpClient.getConnectionManager().shutdown();

			JSONObject json = null;
			try {
				if (text != null) {
					json = new JSONObject(text);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// No readable reply: fall back to the MyMemory service, as below.
			if (json == null)
				new Handler(getApplicationContext().getMainLooper()).post(new StartTranslateRunnable());

			String translated = "";
			String terms = null;
			// The loop runs over the count of top-level keys, not over the keys themselves. Index
			// 0 joins every sentence's "trans" and appends the first dict term, index 1 appends
			// the second dict entry, and higher indexes do nothing. For sentences [{trans:"Good
			// "},{trans:"day"}] and a first dict entry whose terms start with "hello", the text is
			// "Good day\n\nhello".
			for (int i = 0; json != null && i < json.length(); i++) {
				if (i == 0) {
					try {
						JSONArray array = json.getJSONArray("sentences");
						StringBuilder sb = new StringBuilder();

						for (int j = 0; j < array.length(); j++)
							sb.append(array.getJSONObject(j).getString("trans"));
						String sentences = sb.toString();
						if (json.has("dict")) {
							terms = json.getJSONArray("dict").getJSONObject(0)
									.getJSONArray("terms").getString(0);
							translated = sentences + "\n\n" + terms;
						} else {
							translated = sentences;
						}
						System.out.println(sentences);
					} catch (Exception e) {
						// Reached when "sentences" is missing, an entry lacks "trans", or dict has
						// no terms. The retry skips the last sentence entry; if it fails too,
						// translated stays "" and the fallback task is started.
						JSONArray array;
						try {
							// retry without the last sentence entry
							array = json.getJSONArray("sentences");
							StringBuilder sb = new StringBuilder();
							for (int j = 0; j < array.length() - 1; j++) {
								sb.append(array.getJSONObject(j).getString(
										"trans"));
							}
							String sentences = sb.toString();
							if (json.has("dict")) {
								terms = json.getJSONArray("dict")
										.getJSONObject(0).getJSONArray("terms")
										.getString(0);
								translated = sentences + "\n\n" + terms;
							} else {
								translated = sentences;
							}
						} catch (Exception e1) {
							e1.printStackTrace();
							try {
								// fall back to the MyMemory service on the main thread
								Handler handler = new Handler(getApplicationContext().getMainLooper());
								handler.post(new StartTranslateRunnable());
							}catch (Exception e4)
							{
								e4.printStackTrace();
							}
							terms = "";
							}
					}
				} else if (i == 1) {
					// Terms of the second dict entry, each followed by a newline, are appended
					// after a newline. A reply with only one dict entry throws here, and the text
					// built so far is kept.
					try {
						JSONArray array = json.getJSONArray("dict")
								.getJSONObject(1).getJSONArray("terms");
						StringBuilder sb = new StringBuilder();

						for (int j = 0; j < array.length(); j++)
							sb.append(array.getString(j) + "\n");
						translated = translated + "\n" + sb.toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
			return translated;
		}

		/**
		 * Posted to the main looper because AsyncTask.execute must be called on the main thread.
		 * It translates the current input text, which may differ from the text sent to the first
		 * service.
		 */
		class StartTranslateRunnable implements Runnable {

			public StartTranslateRunnable() {
			}

			@SuppressLint("NewApi")
			@Override
			public void run() {
				new MyMemoryTranslateTask().execute(inputText.getText()
						.toString());
			}

		}

		/**
		 * When the fallback was started, this still runs with an empty result, so the output is
		 * cleared and nothing is saved before MyMemoryTranslateTask writes its own text. Otherwise
		 * the result is saved under the same rules as in MyMemoryTranslateTask.
		 */
		protected void onPostExecute(Object o) {

			String result = (String) o;
			outputText.setText(result);
			favoritesDb.openWritable();
			String input = inputText.getText().toString();
			if (input.length() < 499 && result.length() > 0) {

				String input_text = inputText.getText().toString().trim();
				String output_text = result.trim();
				String source_value = AppPreferences.getInstance().getString(
						AppState.SOURCE_LANG);
				String target_value = AppPreferences.getInstance().getString(
						AppState.TARGET_LANG);

				favoritesDb.insertFavorite(input_text, output_text,
						source_value, target_value, "0");

				favoritesDb.helper.close();
			}
			progressBar.setVisibility(View.GONE);
			if (result.length() <= 0 || result.isEmpty()) {
				return;
			}
		}

		@SuppressLint("WrongConstant")
		protected void onPreExecute() {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	public void speakOutput() {
		// QUEUE_FLUSH drops current speech, as in speakInput. tts must already exist.
		tts.speak(outputText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
	}

}

/*
 * Acts as the app's menu screen. Its buttons open HomeActivity, Translate, the favourites action
 * and a popup menu, and onCreate also requests a native ad into native_ad_container. openStorePage
 * opens the app's store listing and shareApp offers a share chooser. Their static wrappers
 * launchStore and launchShare let any code that holds this activity trigger them. Back ends the
 * task's activities through finishAffinity.
 */
package com.qualevel.hindienglishdictionary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import b.a.a.C;

import app.translate.listeners.FavoriteClickListener;
import app.translate.listeners.MenuClickListener;
import app.translate.listeners.NativeAdListener;
import app.translate.listeners.NativeAdRenderer;
import app.translate.listeners.PopupMenuItemListener;

import c.c.b.a.a.b.c_2;
import c.c.b.a.a.j;
import c.c.b.a.e.e.d;
import c.c.b.a.i.a.Eb;
import c.c.b.a.i.a.FE;
import c.c.b.a.i.a.QE;
import c.c.b.a.i.a.lE;
import c.c.b.a.i.a.oa;
import c.c.b.a.i.a.we;

import java.util.Objects;

public class Select_option  extends Activity {

	public ImageView favButton;
	public ImageView menuButton;
	public ImageView searchButton;
	public ImageView translatorButton;

	/**
	 * Each step that can throw RemoteException has its own try, so a failed step is logged and the
	 * following steps still run. Only a failure to build the loader returns early, which skips the
	 * final load request.
	 */
	public void loadNativeAd(final LinearLayout nativeAdContainer) {
		String adUnitId=getString(R.string.admon_native);
		Objects.requireNonNull(this, "context cannot be null");
		QE loaderBuilder =FE.a.c_3.a(this, adUnitId, new we());
		// The renderer is given the container view it will fill when an ad arrives.
		NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(this, nativeAdContainer);
		try {
			loaderBuilder.a(new Eb(nativeAdRenderer));
		} catch (RemoteException e) {
			d.c("Failed to add google native ad listener", e);
		}
		j.a_2 subOptionsBuilder = new j.a_2();
		j subOptions = new j(subOptionsBuilder, null);
		c_2.a_2 adOptionsBuilder = new c_2.a_2();
		adOptionsBuilder.d = subOptions;
		c_2 adOptions = adOptionsBuilder.a();
		try {
			loaderBuilder.a(new oa(adOptions));
		} catch (RemoteException e2) {
			d.c("Failed to specify native ad options", e2);
		}
		NativeAdListener adListener = new NativeAdListener(this);
		try {
			loaderBuilder.b(new lE(adListener));
		} catch (RemoteException e3) {
			d.c("Failed to set AdListener.", e3);
		}
		c.c.b.a.a.b_2 adLoader;
		try {
			adLoader = new c.c.b.a.a.b_2(this, loaderBuilder.R());
		} catch (RemoteException e4) {
			d.b("Failed to build AdLoader.", e4);
			return;
		}
		adLoader.a(new c.c.b.a.a.c_2.a_2().a());
	}

	public void showPopup(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
		popup.show();
		// The listener is set after show(), but clicks only come after the menu is on screen, so
		// they still reach it.
		popup.setOnMenuItemClickListener(new PopupMenuItemListener(this));
	}

	class TranslateClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(Select_option.this,Translate.class));
			C.c(Select_option.this);
		}
	}
	class HomeClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(Select_option.this,HomeActivity.class));
			C.c(Select_option.this);
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main111);
		C.b(this);
		 // The ad request starts before the buttons are found and bound.
		 this.loadNativeAd((LinearLayout) findViewById(R.id.native_ad_container));
		this.menuButton = findViewById(R.id.menmenu);
		this.searchButton = findViewById(R.id.search);
		this.searchButton.setOnClickListener(new HomeClickListener());
		this.favButton = findViewById(R.id.fav);
		this.translatorButton = findViewById(R.id.translator);
		this.translatorButton.setOnClickListener(new TranslateClickListener());
		this.favButton.setOnClickListener(new FavoriteClickListener(this));
		this.menuButton.setOnClickListener(new MenuClickListener(this));
	}

	public void onBackPressed() {
		// finishAffinity closes this activity and the activities below it in the task that share
		// its affinity, instead of returning to a previous screen.
		finishAffinity();
	}

	public static void launchStore(Select_option activity){
		activity.openStorePage();
	}

	public static void launchShare(Select_option activity){
		activity.shareApp();
	}

	public final void openStorePage() {
		try {
			// The market: URI is built from this app's package name. If no installed app can
			// handle it, ActivityNotFoundException is caught and a toast is shown instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
		}
	}
	public final void shareApp() {
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
			i.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.example.dictionary" + "\n\n");
			// The chooser lets the user pick any app that accepts plain text. Any exception while
			// sharing is swallowed, and nothing is shown.
			startActivity(Intent.createChooser(i, "choose one"));
		} catch (Exception exception) {
		}
	}

}

package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.c_2;

/**
 * Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt): with no ad network,
 * a banner load shows nothing.
 */
public class AdView extends View {

    /**
     * A plain View, not a ViewGroup like the library's banner, so it holds no child views.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c_2 request) {
    }
}

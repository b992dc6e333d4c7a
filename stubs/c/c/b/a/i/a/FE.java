package c.c.b.a.i.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the client entry point that makes native ad loader builders.
 */
public final class FE {

    public static final FE a = new FE();
    /** The library's builder factory; the stand-in is its own. */
    public final FE c_3 = this;

    /**
     * Ignores all its arguments, and each call returns a new builder that only stores values
     * locally.
     */
    public QE a(Context context, String adUnitId, we adapterCreator) {
        return new QE();
    }
}

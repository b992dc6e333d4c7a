package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.a.b.k;

import c.c.b.a.i.a.QE;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the native ad loader. With no ad network, a load hands one blank ad to the
 * loaded-ad listener.
 */
public class b_2 {

    public final QE a;

    public b_2(Context context, QE built) {
        a = built;
    }

    /**
     * Ignores the request and, only when a loaded-ad listener was set, calls it at once on the
     * calling thread, whereas the library loads over the network and answers later.
     */
    public void a(c_2 request) {
        if (a.a != null) {
            a.a.a.a(new k());
        }
    }
}

package c.c.b.a.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the interstitial ad. With no ad network, a load is ready at once, and showing
 * it closes it at once through its listener.
 */
public class g_2 {

    /** The library's internal ad; the stand-in is its own. */
    public final g_2 a = this;
    public String adUnitId;
    public a_2 listener;
    public boolean loaded;

    /**
     * Ignores the request and adUnitId, and never calls listener.a(int) for a failure.
     */
    public void a(c_2 request) {
        loaded = true;
    }

    /** Shows the loaded ad. */
    public void b() {
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}

package c.c.b.a.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the ad listener.
 */
public abstract class a_2 {

    /** Called when an ad closes. */
    public void a() {
    }

    /** Called when an ad fails to load. */
    public void a(int errorCode) {
    }
}

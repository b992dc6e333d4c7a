/*
 * The headline is always empty here, whereas a library native ad returns the headline text the
 * network served.
 */
package c.c.b.a.a.b;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): a loaded native ad, blank, and the listener that receives it.
 */
public class k {

    /** The headline. */
    public String d() {
        return "";
    }

    public interface a {
        void a(k ad);
    }
}

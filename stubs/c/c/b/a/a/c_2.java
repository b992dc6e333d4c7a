package c.c.b.a.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the ad request, built by a_2.
 */
public final class c_2 {

    /** The library's internal request; the stand-in is its own. */
    public final c_2 a = this;

    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}

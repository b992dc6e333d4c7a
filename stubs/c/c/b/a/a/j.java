package c.c.b.a.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the video options, built by a_2.
 */
public final class j {

    /**
     * Both arguments are ignored, so no video setting is kept.
     */
    public j(a_2 builder, Object unused) {
    }

    public static final class a_2 {
    }
}

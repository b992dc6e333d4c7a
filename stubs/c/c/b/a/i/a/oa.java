package c.c.b.a.i.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the wrapper of native ad options.
 */
public class oa {

    public final c.c.b.a.a.b.c_2 a;

    public oa(c.c.b.a.a.b.c_2 wrapped) {
        a = wrapped;
    }
}

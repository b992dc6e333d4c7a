package c.c.b.a.i.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the wrapper of an ad listener.
 */
public class lE {

    public final c.c.b.a.a.a_2 a;

    public lE(c.c.b.a.a.a_2 wrapped) {
        a = wrapped;
    }
}

package c.c.b.a.i.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the wrapper of a loaded-ad listener.
 */
public class Eb {

    public final c.c.b.a.a.b.k.a a;

    public Eb(c.c.b.a.a.b.k.a wrapped) {
        a = wrapped;
    }
}

/*
 * Keeps only the video options, whereas the library's native ad options also carry image and
 * AdChoices settings.
 */
package c.c.b.a.a.b;

import c.c.b.a.a.j;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the native ad options, built by a_2.
 */
public final class c_2 {

    public final j a;

    c_2(a_2 builder) {
        a = builder.d;
    }

    public static final class a_2 {
        public j d;

        public c_2 a() {
            return new c_2(this);
        }
    }
}

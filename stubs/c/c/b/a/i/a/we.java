package c.c.b.a.i.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the mediation adapter creator; with no mediation it holds nothing.
 */
public class we {
}

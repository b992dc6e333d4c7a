/*
 * The setters only store their argument and never throw the RemoteException they declare, while
 * the library's builder passes these calls through a binder and can throw it.
 */
package c.c.b.a.i.a;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt; shrunk name): the native ad loader builder, keeping what is handed to it.
 */
public class QE {

    public Eb a;
    public oa b;
    public lE c;

    public void a(Eb listener) throws RemoteException {
        a = listener;
    }

    public void a(oa options) throws RemoteException {
        b = options;
    }

    public void b(lE listener) throws RemoteException {
        c = listener;
    }

    public QE R() throws RemoteException {
        return this;
    }
}

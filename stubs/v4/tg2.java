// Stand-in for the Google Mobile Ads native ad loader builder. Its steps declare RemoteException,
// as the binder calls behind the real one do.
package v4;

import android.os.RemoteException;

public final class tg2 {
    public v4_2 loadedListener;
    public mf2 adListener;

    public void a(v4_2 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    /** The stand-in serves no video, so the options change nothing. */
    public void a(b2_2 options) throws RemoteException {
    }

    public void b(mf2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public tg2 g1() throws RemoteException {
        return this;
    }
}

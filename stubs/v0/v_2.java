// Stand-in for the Google Mobile Ads helpers: argument check, initialisation and logging.
package v0;

import android.content.Context;
import android.util.Log;

import c4.b_2;
import c4.c_2;

public final class v_2 {
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Initialises the ads stand-in, which has nothing to set up, and tells the listener. */
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

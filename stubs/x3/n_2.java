// Stand-in for the Google Mobile Ads media content of a native ad.
package x3;

public final class n_2 {
    private final boolean hasVideo;
    private a_2 callbacks;

    public n_2(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** The video's events; a() is told when it ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}

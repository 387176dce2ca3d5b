// Stand-in for the Google Mobile Ads media content of a native ad.
package x3;

public final class n_2 {
    private final boolean hasVideo;

    public n_2(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }

    /** The stand-in plays no video, so the callbacks are never told. */
    public void a(a_2 callbacks) {
    }

    /** The video's events; a() is told when it ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}

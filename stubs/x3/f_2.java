// Stand-in for the Google Mobile Ads banner view. There is no network here: it serves no ad and
// stays empty.
package x3;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    private String adUnitId;
    private e_2 adSize;
    private d_2 request;

    public f_2(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public e_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public d_2 getRequest() {
        return request;
    }

    /**
     * Only stores the request; a Google Mobile Ads banner would fetch and show an ad.
     */
    public void a(d_2 request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before the banner loads.");
        }
        this.request = request;
    }
}

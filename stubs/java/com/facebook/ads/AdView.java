// Stand-in for the ad service's SDK (an ad service is not rebuilt): a banner view that stays empty,
// as there is no ad service here to fill it.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId) {
        super(context);
    }

    /**
     * Sends no request and calls no listener, whereas the SDK fetches a banner and reports
     * onAdLoaded or onError.
     */
    public void loadAd() {
    }
}

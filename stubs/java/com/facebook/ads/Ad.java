// Stand-in for the ad service's SDK (an ad service is not rebuilt): something that shows ads.
package com.facebook.ads;

public interface Ad {
}

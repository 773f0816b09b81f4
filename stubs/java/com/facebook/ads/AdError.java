// Stand-in for the ad service's SDK (an ad service is not rebuilt): why no ad came.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * Only a message; the SDK's AdError also carries a numeric code from getErrorCode.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

// Stand-in for the AdMob SDK's LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Code the stand-ins use when MobileAds.failLoads is set (the SDK's "no fill" code). */
    static final int NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load reports while MobileAds.failLoads is set. */
    public static LoadAdError standInFailure() {
        return new LoadAdError(NO_FILL, "No ad to show (stand-in: MobileAds.failLoads is set)",
                "com.google.android.gms.ads");
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + getCode() + ", message=" + getMessage()
                + ", domain=" + getDomain() + "}";
    }
}

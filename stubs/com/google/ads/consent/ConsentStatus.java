// Stand-in for the consent SDK's ConsentStatus (com.google.ads.consent), which is not served.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

package consent;

import com.obvezo.localcloud.R;

/**
 * String resource ids used by the privacy policy and rate dialogs.
 */
public abstract class StringRes {
    /** Takes version name, version code, then the two links. */
    public static final int privacyMessage = R.string.privacy_message;
    public static final int primaryLink = R.string.privacy_primary_link;
    public static final int secondaryLink = R.string.privacy_secondary_link;
    public static final int rateTitle = R.string.rate_title;
    public static final int rateButton = R.string.rate_button;
    /** Takes the package id. */
    public static final int marketUrlFormat = R.string.market_url_format;
    public static final int webUrlFormat = R.string.web_url_format;
}

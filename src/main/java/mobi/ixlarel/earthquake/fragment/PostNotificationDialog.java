/*
 * Permission dialog that switches the alert-enable preference off when the user declines, then
 * lets the base class continue.
 */
package mobi.ixlarel.earthquake.fragment;

import mobi.ixlarel.earthquake.App;
import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.library.core.fragment.BasePostNotificationDialog;

public class PostNotificationDialog extends BasePostNotificationDialog {

    @Override
    protected void disallow() {
        App.PREF.edit().putBoolean(getString(R.string.pref_key_alert_enable), false).apply();
        super.disallow();
    }
}

/*
 * Shows dialog_post_notification and wires its two buttons to allow and disallow, which subclasses
 * may override.
 */
package mobi.ixlarel.library.core.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import mobi.ixlarel.library.core.R;

/**
 * Asks the user to allow notifications: allow requests the permission, disallow closes.
 */
public class BasePostNotificationDialog extends DialogFragment {
    /**
     * Request code passed with the permission request; it identifies this request in the
     * fragment's permission result callback.
     */
    private static final int REQUEST_POST_NOTIFICATIONS = 5146;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_post_notification, container, false);
        view.findViewById(R.id.btnAllow).setOnClickListener(v -> allow());
        view.findViewById(R.id.btnDisallow).setOnClickListener(v -> disallow());
        return view;
    }

    protected void allow() {
        // Asks the system only for POST_NOTIFICATIONS; the dialog closes whatever the user then
        // chooses.
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_POST_NOTIFICATIONS);
        dismiss();
    }

    protected void disallow() {
        dismiss();
    }
}

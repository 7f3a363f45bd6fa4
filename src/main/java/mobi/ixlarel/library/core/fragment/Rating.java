/*
 * Shows dialog_rating and wires its yes and no buttons, each of which ends by closing the dialog.
 */
package mobi.ixlarel.library.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import mobi.ixlarel.library.core.R;

/**
 * Asks for a rating: yes opens this app's store page, no closes.
 */
public class Rating extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        view.findViewById(R.id.btnYes).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + requireContext().getPackageName())));
            dismiss();
        });
        view.findViewById(R.id.btnNo).setOnClickListener(v -> dismiss());
        return view;
    }
}

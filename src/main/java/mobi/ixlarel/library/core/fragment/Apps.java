package mobi.ixlarel.library.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import mobi.ixlarel.library.core.R;

/**
 * The apps of app_names; a tap opens the app's store page.
 */
public class Apps extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.apps, container, false);
        // Read once and captured by the click listener; entry i must be the package for name i,
        // and a tap past this array's end throws ArrayIndexOutOfBoundsException.
        String[] packages = getResources().getStringArray(R.array.app_pkgs);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.app_names)));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packages[position]))));
        return list;
    }
}

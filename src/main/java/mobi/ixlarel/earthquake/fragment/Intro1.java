/*
 * Fragment that just displays the intro1 layout and holds its binding only while its view exists.
 */
package mobi.ixlarel.earthquake.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import mobi.ixlarel.earthquake.databinding.Intro1Binding;

public class Intro1 extends Fragment implements Serializable {
    Intro1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Intro1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here releases the destroyed view hierarchy, since the fragment
        // instance can outlive its view.
        binding = null;
    }
}

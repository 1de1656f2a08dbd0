/*
 * Displays static help content: onCreateView inflates the help layout, and the fragment holds no
 * state or listeners.
 */
package game.taptap.realStockTrading.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import game.taptap.realStockTrading.R;

public class HelpFragment extends Fragment {


    public HelpFragment() {

        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_help, container, false);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

/*
 * Inflates the NewsEvents binding and returns its root without filling it; onViewCreated adds
 * nothing past the superclass call, so the screen shows only what the layout itself defines.
 */
package com.allelia.focus_kuwait.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allelia.focus_kuwait.databinding.NewsEventsBinding;

public class FragmentGallery extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";

    private NewsEventsBinding binding;

    public FragmentGallery() {    }

    /**
     * Stores the page number under ARG_PAGE; this class never reads it back.
     */
    public static FragmentGallery newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentGallery fragment = new FragmentGallery();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewsEventsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}

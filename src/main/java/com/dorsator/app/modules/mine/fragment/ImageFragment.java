/*
 * Keeps the url in the arguments so the framework can recreate the page with it; the image is
 * loaded with Glide when the view is built.
 */
package com.dorsator.app.modules.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.by.aidog.databinding.FragmentImageBinding;

/**
 * One page of the picture viewer: the image at the given url in a zoomable view.
 */
public class ImageFragment extends Fragment {

    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String IMAGE_URL = "image";

    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentImageBinding binding = FragmentImageBinding.inflate(inflater, container, false);
        // Without arguments, url stays null and is passed on as is.
        String url = getArguments() == null ? null : getArguments().getString(IMAGE_URL);
        // with(this) ties the request to this fragment's lifecycle, so it stops when the fragment
        // goes away.
        Glide.with(this).load(url).into(binding.image);
        return binding.getRoot();
    }
}

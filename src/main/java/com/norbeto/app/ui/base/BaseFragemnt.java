/*
 * Base for tab fragments: inflates the subclass's layout and hands the new view to initView before
 * returning it to the fragment manager.
 */
package com.norbeto.app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Tab base: inflates setLayout(), then calls initView(view).
 */
public abstract class BaseFragemnt extends Fragment {
    protected abstract int setLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayout(), container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {
    }

    public void startActivity(Class<?> cls) {
        // Needs the fragment to be attached, since getActivity() supplies the context.
        startActivity(new Intent(getActivity(), cls));
    }
}

/*
 * Hooks a screen implements: supply a layout id, set up its injector from the application
 * component, bind its views, load its data, and create or return its root view.
 */
package com.fendatia.videoappliction.ui.inter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatia.videoappliction.component.ApplicationComponent;

public interface IBase {
    int getContentLayout();

    void initInjector(ApplicationComponent appComponent);

    void bindView(View view, Bundle savedInstanceState);

    void initData();

    View getView();

    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

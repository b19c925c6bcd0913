/*
 * Uses the base_activity layout, titles the toolbar from the inherited screenModel, and passes
 * that model's fragment to AppHelper.replaceFragment for R.id.main.
 */
package com.valvotra.countday;

import app.base.BaseActivity;

import app.data.AppHelper;

public final class EmptyActivity extends BaseActivity {

    @Override
    public String getToolbarTitle() {
        return this.screenModel.title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    public void initViews() {
        AppHelper.replaceFragment(getSupportFragmentManager(), "", R.id.main, this.screenModel.fragment);
    }

}

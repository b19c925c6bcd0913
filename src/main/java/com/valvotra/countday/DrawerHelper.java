/*
 * Builds the menu anew each time openDrawer runs. It makes two model rows, a RecyclerView with a
 * vertical list layout and an AlertDialog around it. A CustomizeAdapter's listener then closes the
 * dialog and starts EmptyActivity with the chosen row's value.
 */
package com.valvotra.countday;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.ScreenModel;

import app.customize.adapter.CustomizeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's menu: a small dialog with two MENU_ITEM rows, Guide and Infos. A row's value is the
 * ScreenModel type that EmptyActivity shows.
 */
public final class DrawerHelper {

    public void openDrawer(final MainActivity activity) {
        List<CommonModel> items = new ArrayList<>();
        items.add(menuItem(activity.getString(R.string.guide), ScreenModel.USER_MANUAL));
        items.add(menuItem(activity.getString(R.string.Infos), ScreenModel.INFO));

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The dialog is created before the adapter, so the listener can capture it and dismiss it
        // when a row is selected.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(recyclerView).create();
        recyclerView.setAdapter(new CustomizeAdapter(activity, items, new CustomizeAdapter.ItemListener() {
            @Override
            public void onItemSelected(CommonModel model) {
                dialog.dismiss();
                // model.value is USER_MANUAL or INFO, as set by menuItem, and is passed to
                // startActivityWithTransition along with the intent.
                activity.startActivityWithTransition(new Intent(activity, EmptyActivity.class), model.value);
            }
        }));
        dialog.show();
    }

    /**
     * Only type, title and value are set; every other field keeps its default, for example
     * enumModel stays null and icon stays 0.
     */
    private static CommonModel menuItem(String title, int screen) {
        CommonModel model = new CommonModel();
        model.type = CommonModel.MENU_ITEM;
        model.title = title;
        model.value = screen;
        return model;
    }
}

package app.config;

import android.graphics.Typeface;
import android.view.View;

import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver;
import com.valvotra.countday.model.CommonModel;

import app.base2.BaseViewModel;
import app.data.DatabaseHelper;

import h.o.r;

public final class ConfigViewModel extends BaseViewModel {
     public final r<Boolean> savedEvent = new r<>();
     public final r<Integer> backgroundColorChange = new r<>();
     public final r<Integer> textColorChange = new r<>();
     public final r<CommonModel> selectedModel = new r<>();
     public final r<Typeface> typeface = new r<>();
     public final r<Integer> needleHourColorChange = new r<>();
     public final r<Integer> needleColorChange= new r<>();

     /**
      * The values are set in instance initializers of anonymous subclasses.
      */
     public final r<Integer> hiddenVisibility = new r<Integer>() {{
        i(View.GONE); // Thiết lập giá trị mặc định là GONE
    }};
     public final r<Integer> visibleVisibility = new r<Integer>() {{
        i(View.VISIBLE); // Thiết lập giá trị mặc định là VISIBLE
    }};

    /**
     * These are the colorType values for pickColor, 1 to 4.
     */
    public final int BACKGROUND_TYPE = 1;
    public final int TEXT_COLOR_TYPE = 2;
    public final int NEEDLE_HOUR_TYPE = 3;
    public final int NEEDLE_TYPE= 4;




    /**
     * Opens a color dialog starting from the current value for colorType. Types other than 2 to 4
     * start from the background color.
     */
    public final void pickColor(final int colorType) {
        int initialColor;
        if (colorType == TEXT_COLOR_TYPE) {
            // Assumes selectedModel.d() is non-null when pickColor is called.
            initialColor = selectedModel.d().text_value_color;
        } else if (colorType == NEEDLE_HOUR_TYPE) {
            initialColor = selectedModel.d().needle_hour_color;
        } else if (colorType == NEEDLE_TYPE) {
            initialColor = selectedModel.d().needle_color;
        }else {
            // Đặt giá trị mặc định nếu không phải là loại cần xử lý
            initialColor = selectedModel.d().color_background;
        }
        l.a.a dialog = new l.a.a(getContext(),
                initialColor, true,
                new l.a.a.h_2() {
                    // Leaving the dialog this way changes and saves nothing.
                    @Override
                    public void b(l.a.a dialog) {
                    }

                    @Override
                    public void a(l.a.a dialog, int color) {
                        // Each branch stores the color in the model before publishing the change.
                        // A colorType outside 1 to 4 changes no field but is still saved.
                        if (colorType == BACKGROUND_TYPE) {
                            selectedModel.d().color_background = color;
                            backgroundColorChange.i(color);
                        } else if (colorType == TEXT_COLOR_TYPE) {
                            selectedModel.d().text_value_color = color;
                            textColorChange.i(color);
                        } else if(colorType == NEEDLE_HOUR_TYPE) {
                            selectedModel.d().needle_hour_color = color;
                            needleHourColorChange.i(color);
                        } else if(colorType == NEEDLE_TYPE) {
                            selectedModel.d().needle_color = color;
                            needleColorChange.i(color);
                        }
                        // Every confirmed pick saves and reschedules, even if the color did not
                        // change.
                        saveAndScheduleAlarm(ConfigViewModel.this);
                    }
                });
        dialog.a_4.show();
    }

    /**
     * Order: store the config, signal savedEvent, then schedule the widget for the model's id.
     */
    public static final void saveAndScheduleAlarm(ConfigViewModel viewModel) {
        DatabaseHelper db=DatabaseHelper.getInstance(viewModel.getContext());
        db.saveClockConfig(viewModel.selectedModel.d());
        viewModel.savedEvent.i(true);
        new AlarmReceiver().scheduleWidget(viewModel.getContext(), viewModel.selectedModel.d().id);
    }

}

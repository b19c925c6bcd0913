/*
 * Holds the clock config being edited in selectedModel, plus LiveData fields the screen observes
 * for colour changes, saves and visibility. pickColor opens a colour picker seeded with the
 * model's current colour for the chosen type. On OK, the picker writes the colour into that shared
 * model, posts it on the matching LiveData, then calls saveAndScheduleAlarm. selectedModel must
 * hold a value before either method runs.
 */
package app.config;

import android.graphics.Typeface;
import android.view.View;

import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver;
import com.valvotra.countday.model.CommonModel;

import app.base.BaseViewModel;
import app.data.DatabaseHelper;

import androidx.lifecycle.MutableLiveData;
import yuku.ambilwarna.AmbilWarnaDialog;

public final class ConfigViewModel extends BaseViewModel {
     public final MutableLiveData<Boolean> savedEvent = new MutableLiveData<>();
     public final MutableLiveData<Integer> backgroundColorChange = new MutableLiveData<>();
     public final MutableLiveData<Integer> textColorChange = new MutableLiveData<>();
     public final MutableLiveData<CommonModel> selectedModel = new MutableLiveData<>();
     public final MutableLiveData<Typeface> typeface = new MutableLiveData<>();
     public final MutableLiveData<Integer> needleHourColorChange = new MutableLiveData<>();
     public final MutableLiveData<Integer> needleColorChange= new MutableLiveData<>();

     /**
      * Starts as GONE, and no method in this class changes it.
      */
     public final MutableLiveData<Integer> backgroundColorVisibility = new MutableLiveData<Integer>() {{
        setValue(View.GONE); // Thiết lập giá trị mặc định là GONE
    }};
     public final MutableLiveData<Integer> handColorVisibility = new MutableLiveData<Integer>() {{
        setValue(View.VISIBLE); // Thiết lập giá trị mặc định là VISIBLE
    }};

    /**
     * Type codes for pickColor. BACKGROUND_TYPE and any unknown code both seed the picker from
     * color_background.
     */
    public final int BACKGROUND_TYPE = 1;
    public final int TEXT_COLOR_TYPE = 2;
    public final int NEEDLE_HOUR_TYPE = 3;
    public final int NEEDLE_TYPE= 4;




    public final void pickColor(final int colorType) {
        int initialColor;
        if (colorType == TEXT_COLOR_TYPE) {
            // Assumes selectedModel.getValue() is non-null when pickColor is called.
            initialColor = selectedModel.getValue().text_value_color;
        } else if (colorType == NEEDLE_HOUR_TYPE) {
            initialColor = selectedModel.getValue().needle_hour_color;
        } else if (colorType == NEEDLE_TYPE) {
            initialColor = selectedModel.getValue().needle_color;
        }else {
            // Đặt giá trị mặc định nếu không phải là loại cần xử lý
            initialColor = selectedModel.getValue().color_background;
        }
        // The true flag turns on the picker's alpha slider, so the chosen colour can carry
        // transparency.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(getContext(),
                initialColor, true,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // Cancel leaves the model and LiveData untouched and saves nothing.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // For example, colorType 3 writes needle_hour_color and posts it on
                        // needleHourColorChange. A code matching no branch changes nothing here.
                        if (colorType == BACKGROUND_TYPE) {
                            selectedModel.getValue().color_background = color;
                            backgroundColorChange.setValue(color);
                        } else if (colorType == TEXT_COLOR_TYPE) {
                            selectedModel.getValue().text_value_color = color;
                            textColorChange.setValue(color);
                        } else if(colorType == NEEDLE_HOUR_TYPE) {
                            selectedModel.getValue().needle_hour_color = color;
                            needleHourColorChange.setValue(color);
                        } else if(colorType == NEEDLE_TYPE) {
                            selectedModel.getValue().needle_color = color;
                            needleColorChange.setValue(color);
                        }
                        // Runs for every OK, even when no branch matched, so the model is saved
                        // and the widget rescheduled anyway.
                        saveAndScheduleAlarm(ConfigViewModel.this);
                    }
                });
        dialog.show();
    }

    /**
     * Reads selectedModel twice: once to save it, then for its id to schedule the widget.
     * savedEvent is posted between the two.
     */
    public static final void saveAndScheduleAlarm(ConfigViewModel viewModel) {
        DatabaseHelper db=DatabaseHelper.getInstance(viewModel.getContext());
        db.saveClockConfig(viewModel.selectedModel.getValue());
        // Posts true on every save, so observers fire each time. setValue must run on the main
        // thread, where onOk already runs.
        viewModel.savedEvent.setValue(true);
        new AlarmReceiver().scheduleWidget(viewModel.getContext(), viewModel.selectedModel.getValue().id);
    }

}

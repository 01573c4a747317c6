// Stand-in for Android-PickerView (not served): a picker of one list of options.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final View submitView;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options, R.layout.pickerview_options);
        wheel1 = findViewById(R.id.options1);
        submitView = findViewById(R.id.btnSubmit);
        for (int id : new int[] {R.id.options2, R.id.options3}) {
            View wheel = findViewById(id);
            if (wheel != null) {
                wheel.setVisibility(View.GONE);
            }
        }
        wheel1.setTextStyle(options.textSizeContent, options.textColorCenter);
        wheel1.setCyclic(options.cyclic);
        wheel1.setOnItemSelectedListener(index -> {
            if (mPickerOptions.optionsSelectChangeListener != null) {
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
            }
        });
    }

    /** The list is kept, as the library's adapter keeps it: items added later show at the next show(). */
    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        showItems();
        wheel1.setCurrentItem(mPickerOptions.option1);
    }

    @Override
    public void show() {
        showItems();
        super.show();
    }

    private void showItems() {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            // Every item shows as String.valueOf(item), so an item that implements the library's
            // IPickerViewData still shows its toString() rather than its getPickerViewText().
            texts.add(String.valueOf(item));
        }
        wheel1.setItems(texts);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheel1.setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), 0, 0, submitView);
        }
    }
}

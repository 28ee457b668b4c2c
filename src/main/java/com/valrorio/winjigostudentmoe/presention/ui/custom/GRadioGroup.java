package com.valrorio.winjigostudentmoe.presention.ui.custom;

import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes radio buttons that sit in different parents act as one group: checking one unchecks the
 * others. Ids of 0, and ids not found under the root, are skipped.
 */
public class GRadioGroup {
    private final List<RadioButton> radioButtons = new ArrayList<>();

    public GRadioGroup(View root, int[] radioButtonIds) {
        for (int id : radioButtonIds) {
            if (id == 0) continue;
            View view = root.findViewById(id);
            if (view instanceof RadioButton) {
                radioButtons.add((RadioButton) view);
            }
        }
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RadioButton radioButton : radioButtons) {
                    radioButton.setChecked(radioButton == v);
                }
            }
        };
        for (RadioButton radioButton : radioButtons) {
            radioButton.setOnClickListener(onClick);
        }
    }
}

/*
 * Shows the materials details layout and adds no behavior beyond what AppCompatActivity provides.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.winjigostudentmoe.R;

public class MaterialsDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_details);
    }
}

/*
 * Shows the certificates of one course, passed in the launch intent with the course title.
 * onCreate binds views, reads the extras, sets up the toolbar with the title and Up button, and
 * then either fills the list through CertificateAdapter or, when there are no certificates, shows
 * the empty-state text instead.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CertificateAdapter;

import java.util.ArrayList;

public class CertificatesActivity extends BaseActivity {

    @BindView(R.id.listCertificates)
    RecyclerView recyclerView;
    @BindView(R.id.toolbarCertificates)
    Toolbar toolbarCertificates;

    private String courseTitle;
    /**
     * Read from the "certificates" extra; it is null when the extra is absent.
     */
    private ArrayList<Certificate> certificatesList;

    @BindView(R.id.textViewEmptyCertificates)
    TextView tvEmptyActivities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        courseTitle = intent.getStringExtra("COURSE_TITLE_KEY");
        // The list is read once here and never reloaded, so the screen shows only what the
        // launcher passed in.
        certificatesList = intent.getParcelableArrayListExtra("certificates");

        loadViews();
        refreshViews();
    }

    private void refreshViews() {
        // A null or empty list shows the empty message and returns early, leaving the list without
        // an adapter.
        if ((certificatesList == null) || (certificatesList.size() <= 0)) {
            tvEmptyActivities.setVisibility(View.VISIBLE);
            return;
        }

        CertificateAdapter adapter = new CertificateAdapter(certificatesList);
        recyclerView.setAdapter(adapter);
    }

    private void loadViews() {
        setSupportActionBar(toolbarCertificates);
        // setSupportActionBar has just installed the toolbar, which is why getSupportActionBar is
        // not null on these calls.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The title comes from the COURSE_TITLE_KEY extra, so a missing extra gives a null title.
        getSupportActionBar().setTitle(courseTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up goes to the parent activity set for this one in the manifest rather than
                // simply finishing.
                NavUtils.navigateUpFromSameTask(this);
                return true;

        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Provides access to the view that will be used when anchoring
     * the {@link com.google.android.material.snackbar.Snackbar}
     *
     * @return the view to anchor the snack bar to.
     */
    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

}

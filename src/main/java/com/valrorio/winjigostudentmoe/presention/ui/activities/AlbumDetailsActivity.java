/*
 * Sets up the album screen in onCreate from the launching intent: the album title goes to the
 * toolbar, and the space id and album id go to the fragment. The fragment is added to
 * containerView only on a first creation. The up arrow finishes this screen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.AlbumDetailsFragment;

/**
 * Shows one space album (extras SPACE_ID_KEY, SPACE_ALBUM_ID_KEY, SPACE_ALBUM_TITLE_KEY) by hosting
 * AlbumDetailsFragment under a toolbar titled with the album's name.
 */
public class AlbumDetailsActivity extends BaseActivity {

    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_details);
        ButterKnife.bind(this);
        // The toolbar must become the action bar before the getSupportActionBar calls below, which
        // configure this toolbar.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("SPACE_ALBUM_TITLE_KEY"));
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace rather than add, so containerView never holds more than this one fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.containerView, AlbumDetailsFragment.newInstance(
                            getIntent().getStringExtra("SPACE_ID_KEY"),
                            getIntent().getStringExtra("SPACE_ALBUM_ID_KEY")))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen directly instead of going through BaseActivity's onBackPressed,
        // so it returns to whichever screen launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from BaseActivity's helpers attach to the fragment container.
        return containerView;
    }
}

/*
 * Lets the signed-in user pick an academic term and see the score lists for it. Creation asks the
 * presenter for terms, and onTerms fills the spinner and the academic-year label. Each selection
 * then requests a score sheet for the user and the chosen term. The answer comes back through
 * onScoresLoaded, which shows either the list or an empty-state image and text. Pull to refresh
 * repeats the request for the current term or, when no term is selectable yet, fetches the terms
 * again, and the presenter is released in onDestroy.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.Score;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetRequest;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetResponse;
import com.valrorio.winjigostudentmoe.domain.models.user_info.OrganizationTerm;
import com.valrorio.winjigostudentmoe.presention.presenter.scoreSheet.ScoreSheetPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.scoreSheet.ScoreSheetPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.ScoreSheetAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.ScoreSheetView;

import java.util.List;
import java.util.Locale;

public class ScoreSheetActivity extends BaseActivity implements ScoreSheetView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinnerTerms)
    AppCompatSpinner spinnerTerms;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textViewCurrentTerm)
    TextView textViewCurrentTerm;
    @BindView(R.id.imageViewEmpty)
    ImageView imageViewEmpty;
    @BindView(R.id.textViewEmpty)
    TextView textViewEmpty;

    /**
     * Created in onCreate with this activity as both context and view, and must not be used before
     * that.
     */
    ScoreSheetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentActivityIntent();
        setContentView(R.layout.activity_score_sheet);
        ButterKnife.bind(this);
        presenter = new ScoreSheetPresenterImpl(this, this);
        // Terms are requested before the toolbar and listeners are set up; the results come back
        // through onTerms.
        presenter.getTerms();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.action_score_sheet);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // instanceof is false when nothing is selected, such as before any terms have
                // arrived, so a refresh then fetches terms instead of a score sheet.
                if (spinnerTerms.getSelectedItem() instanceof OrganizationTerm) {
                    OrganizationTerm term = (OrganizationTerm) spinnerTerms.getSelectedItem();
                    presenter.getScoreSheet(new ScoreSheetRequest(Member.getUserInfo().userId, term.id));
                } else presenter.getTerms();
            }
        });

        spinnerTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every entry in the adapter is an OrganizationTerm, including the appended "all"
                // entry, so the cast holds; that entry's id is whatever a new OrganizationTerm
                // holds.
                OrganizationTerm term = (OrganizationTerm) spinnerTerms.getSelectedItem();
                presenter.getScoreSheet(new ScoreSheetRequest(Member.getUserInfo().userId, term.id));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    protected View getSnackBarAnchorView() {
        return swipeRefreshLayout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgress() {
        // The swipe indicator doubles as the progress display, so pulls and presenter loads show
        // the same spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, while the view is still intact.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener retry) {
        showConnectionSnackBar(retry);
    }

    @Override
    public void showError(String message, View.OnClickListener retry) {
        showRetrySnackBar(message, retry);
    }

    @Override
    public void onTerms(ScoreSheetResponse scoreSheetResponse) {
        // Nothing changes when the response or its terms list is null, so the previous spinner
        // contents and label stay.
        if (scoreSheetResponse != null && scoreSheetResponse.terms != null) {
            List<OrganizationTerm> terms = scoreSheetResponse.terms;
            if (terms != null) {
                OrganizationTerm all = new OrganizationTerm();
                all.name = getString(R.string.all);
                // The "all" entry is appended to the response's own list, so it sits last; for
                // example, two terms give three spinner entries with "all" third.
                terms.add(all);
                // Setting a new adapter typically makes the spinner select its first entry, which
                // through the selection listener requests that term's score sheet.
                spinnerTerms.setAdapter(new ArrayAdapter<>(this, R.layout.item_score_spinner, terms));
            }
            // A missing year title blanks the label instead of formatting the string with null.
            if (scoreSheetResponse.activeAcademicYearTitle == null) {
                textViewCurrentTerm.setText("");
            } else textViewCurrentTerm.setText(String.format(Locale.getDefault(), getString(R.string.academic_year), scoreSheetResponse.activeAcademicYearTitle));
        }
    }

    @Override
    public void onScoresLoaded(List<Score> scores, List<Score> OtherScore) {
        // The empty state shows only when both lists are empty; for example, no scores but one
        // other score still shows the list.
        if (scores.size() == 0 && OtherScore.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            textViewEmpty.setVisibility(View.VISIBLE);
            imageViewEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            textViewEmpty.setVisibility(View.GONE);
            imageViewEmpty.setVisibility(View.GONE);
            // A new adapter replaces the old one on each load rather than updating it in place.
            recyclerView.setAdapter(new ScoreSheetAdapter(scores, OtherScore));
        }

    }

}

/*
 * Shows a list of certificates that the caller passes in. newInstance puts the list into the
 * arguments under "CERTIFICATES". onCreateView reads it back each time the view is created and
 * hands it to a CertificateAdapter shown in a vertical list. Nothing is fetched here.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CertificateAdapter;

import java.util.ArrayList;

public class CertificateFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The certificates travel as a parcelable list in the arguments, so they survive the framework
     * recreating the fragment.
     */
    public static CertificateFragment newInstance(ArrayList<Certificate> certificates) {
        CertificateFragment certificateFragment = new CertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("CERTIFICATES",certificates);
        certificateFragment.setArguments(bundle);
        return certificateFragment;
    }

    /**
     * A public no-argument constructor is needed for the framework to recreate the fragment. Data
     * comes only through newInstance.
     */
    public CertificateFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.certificate_fragment, container, false);
        ButterKnife.bind(this,view);

        // getArguments is set by newInstance. The list is passed to the adapter as it is read,
        // including null if the key is absent.
        ArrayList<Certificate> certificates = getArguments().getParcelableArrayList("CERTIFICATES");
        CertificateAdapter certificateAdapter = new CertificateAdapter(certificates);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(certificateAdapter);
        return view;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // This fragment provides no snackbar anchor.
        return null;
    }
}

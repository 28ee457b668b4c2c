/*
 * Shows certificates in a RecyclerView, one certificate_list_item row per entry, using ButterKnife
 * to bind the holder's views. Binding fills only the title from the certificate's name. The list
 * is held by reference, so changes to it appear once the adapter is notified.
 */
package com.valrorio.winjigostudentmoe.presention.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Certificate;

import java.util.ArrayList;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    ArrayList<Certificate> certificateArrayList;

    public CertificateAdapter(ArrayList<Certificate> certificateArrayList) {
        this.certificateArrayList = certificateArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.certificate_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes the list directly and must be below getItemCount.
        Certificate certificate = certificateArrayList.get(position);
        holder.certificateTitle.setText(certificate.name);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return certificateArrayList == null ? 0 : certificateArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.certificate_image)
        ImageView certificateImage;
        @BindView(R.id.certificate_title)
        TextView certificateTitle;
        final View mView;

        ViewHolder(View view) {
            super(view);
            mView = view;
            // Binding happens after super so itemView is set; each BindView field must exist in
            // the row layout.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows the signed-in member's QR code as an image under a closable toolbar. onCreate inflates the
 * layout, applies the zoom transition and binds the views before anything touches them.
 * loadAccessCode then reads the code from Member.getUserInfo(), strips the data URI header,
 * decodes the Base64 payload and lets Glide render the bytes as a bitmap, while setUpUi installs
 * the toolbar.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;

public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.qr_code)
    ImageView qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        // Must come after setContentView, or the required views would not be found and binding
        // would throw.
        ButterKnife.bind(this);

        loadAccessCode();

        setUpUi();
    }

    private void setUpUi(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setTitle(getString(R.string.qr_code));
    }

    @Override
    protected View getSnackBarAnchorView() {
        return container;
    }

    private void loadAccessCode(){
        String qrCodeString = Member.getUserInfo().basicProfileInfo.QRCodeImage;
        // The image comes as a data URI; the Base64 payload follows the comma.
        String[] imageURLParts = qrCodeString.split(",");

        // Index 1 needs at least one comma in the string; for "data:image/png;base64,AAAA" the
        // parts are the header and "AAAA".
        byte[] code = Base64.decode(imageURLParts[1],Base64.DEFAULT);
        Glide.with(this)
                .asBitmap()
                .load(code)
                .placeholder(R.drawable.empty_person)
                .into(qrCode);
    }
}

package com.pritaza.vpnpro.presentation.other;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pritaza.vpnpro.BuildConfig;
import com.pritaza.vpnpro.R;

import androidx.appcompat.app.AppCompatActivity;

public final class UpdateForceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_force);

        final TextView btnUpdate = (TextView) findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Uri uri = Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
                }
            }
        });
    }
}

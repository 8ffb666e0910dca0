/*
 * Shows a purchase confirmation, reached from RemoveAdsActivity and UnlockUltraActivity once an
 * entitlement turns true. Its continue button returns to MainActivity through MainActivity.start.
 */
package com.pritaza.vpnpro.presentation.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.presentation.main.MainActivity;

import java.util.HashMap;

public final class SuccessActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_success);
        ((TextView) findCachedView(R.id.btnContinue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainActivity.start(SuccessActivity.this);
            }
        });
    }



    /**
     * This is a raw map from boxed view id to View, created on the first lookup.
     */
    public HashMap viewCache;


    // Looks up a view by id once and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null from findViewById is stored, yet it still misses on the next call, so it is
        // looked up again.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}

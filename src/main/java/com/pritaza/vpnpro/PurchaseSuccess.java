/*
 * Shows the purchase confirmation layout and closes itself when its done button is tapped,
 * returning to whatever screen lies beneath it.
 */
package com.pritaza.vpnpro;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public final class PurchaseSuccess extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_purchase_success);

    Button button = (Button) findViewById(R.id.doneButton);
    button.setOnClickListener( v -> {
      finish();
    });
  }
}

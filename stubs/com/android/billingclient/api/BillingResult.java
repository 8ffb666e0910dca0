// Stand-in for Play Billing's BillingResult: a response code (field b) and a debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public int b;
    public String debugMessage = "";

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return b;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + debugMessage;
    }
}

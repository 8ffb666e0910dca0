// Stand-in for a OneSignal class that the billing code only names, in a null cast that picks a constructor.
package com.onesignal;

public final class p_2 {

    private p_2() {
    }
}

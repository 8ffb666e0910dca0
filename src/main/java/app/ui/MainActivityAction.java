/*
 * Zero-argument callback that runs a MainActivity step chosen by index: 1 shows the refresh dialog
 * and every other index initialises the SDKs. invoke delegates to dispatch and returns Unit in
 * every branch, so it fits the Kotlin function shape; super(0) declares that arity.
 */
package app.ui;

import com.pritaza.vpnpro.MainActivity;

import kotlin.Unit;
import functions.ActionCallback;
import kotlin.jvm.internal.Lambda;

public final class MainActivityAction extends Lambda<Object> implements ActionCallback {

    public final int index;


    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:dispatch();
                return Unit.INSTANCE;
            case 1:dispatch();
                return Unit.INSTANCE;
            default:dispatch();
                        return Unit.INSTANCE;

        }
    }

    public final void dispatch(){

        // Index 0 and the default branch make the same call, so only index 1 behaves differently.
        switch (index) {
            case 0:
               MainActivity.initSdks(activity);
                break;
            case 1:
                Object navigator = MainActivity.navigator;
                activity.showRefreshDialog();
                break;
            default:
                MainActivity.initSdks(activity);
                break;
        }
    }
}

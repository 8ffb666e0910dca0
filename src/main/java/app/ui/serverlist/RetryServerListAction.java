/*
 * Dialog callback that sends an error report when the server list could not be loaded. invoke
 * delegates to sendReport whatever the id. sendReport reads the localized
 * unable_to_get_server_list message from the app context. It passes that message, the hosting
 * activity and the stored status code to ScreenRegistry.sendErrorReport.
 */
package app.ui.serverlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.runtime.Intrinsics;

import com.pritaza.vpnpro.R$string;
import com.pritaza.vpnpro.common.MyApp;

import functions.ActionCallback;

import app.registry.ScreenRegistry;

import lambdas.LambdaBase;

import kotlin.Unit;

import app.shape.TypedDelegate;

public final class RetryServerListAction extends LambdaBase implements ActionCallback {
    public final int id;
    public final ServerListFragment fragment;
    /**
     * HTTP status of the failed server list response, for example 500 or 401, forwarded unchanged
     * into the report.
     */
    public final int code;

    public RetryServerListAction(ServerListFragment fragment, int code, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                sendReport();
                return unit;
            default:
                sendReport();
                return unit;
        }
    }

    public final void sendReport() {
        switch (this.id) {
            case 0:
                Fragment fragment = this.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this callback must run while the fragment is attached.
                FragmentActivity activity = fragment.requireActivity();
                MyApp myApp = MyApp.instance;
                String string = TypedDelegate.getContextApp().getString(R$string.unable_to_get_server_list);
                Intrinsics.h("contextApp.getString(R.s\u2026nable_to_get_server_list)", string);
                ScreenRegistry.sendErrorReport(activity, string, this.code);
                return;
            default:
                Fragment fragment2 = this.fragment;
                FragmentActivity activity2 = fragment2.requireActivity();
                MyApp myApp2 = MyApp.instance;
                String string2 = TypedDelegate.getContextApp().getString(R$string.unable_to_get_server_list);
                Intrinsics.h("contextApp.getString(R.s\u2026nable_to_get_server_list)", string2);
                ScreenRegistry.sendErrorReport(activity2, string2, this.code);
                return;
        }
    }
}

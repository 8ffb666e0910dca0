package app.billing;

import com.pritaza.vpnpro.MainActivity;
import com.google.android.play.core.install.zza;

/**
 * Reacts to install state changes of an in-app update.
 */
public final class UpdateInstallListener implements r6.a_2 {

    public final AppUpdateController host;
    public final MainActivity activity;

    public UpdateInstallListener(AppUpdateController host, MainActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void a(zza state) {
        // Status 11 completes the update and 6 may close the activity. All other statuses are
        // ignored.
        switch (state.a /* install status */) {
            case 11: /* DOWNLOADED */ {
                p6.d_2 manager = (p6.d_2) host.appUpdateManager;
                // The manager is null after availability 1 clears it, and then a downloaded update
                // is not completed here.
                if (manager != null) {
                    // complete the downloaded update
                    String packageName = manager.c.getPackageName();
                    p6.j_2 service = manager.a;
                    q6.p_2 connection = service.a;
                    if (connection == null) {
                        // Without a connection, p6.j_2.c() runs instead and no completion request
                        // is posted.
                        p6.j_2.c();
                    } else {
                        Object[] args = {packageName};
                        p6.j_2.e.f("completeUpdate(%s)", args);
                        n5.i_2 completionSource = new n5.i_2();
                        p6.f_2 request = new p6.f_2(service, completionSource, completionSource, packageName, 1);
                        // The completion request is wrapped and posted through connection.a()
                        // rather than run on this call.
                        p6.f_2 wrappedRequest = new p6.f_2(connection, completionSource, completionSource, request, 2);
                        connection.a().post(wrappedRequest);
                    }
                }
                break;
            }

            case 6: /* CANCELED */
                // Only update type 1 closes the activity on cancel. Other types leave it open.
                if (host.updateType == 1) {
                    activity.finish();
                }
                break;
            default:
        }
    }
}

package app.billing;

public final class UpdateStateLambda extends z9.e_2 implements y9.l_2 {

    public final AppUpdateController host;

    static final int KIND_0 = 0;

    public final int kind;

    public UpdateStateLambda(AppUpdateController host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object c(Object p1) {
        // Every kind returns this shared unit value, so the result carries nothing.
        q9.f_2 unit = q9.f_2.a;

        switch (kind) {
            case KIND_0:
                callUpdateStateListener((p6.a_2) p1);
                return unit;
            default:
                callUpdateStateListener((p6.a_2) p1);
                return unit;
        }
    }

    public final void callUpdateStateListener(p6.a_2 info) {

        switch (kind) {
            case KIND_0:
                // resume an update that is already in progress
                updateChecker(info);
                break;
            default:
                // fetch remote config and (un)register the install listener
                callUpdateListener(info);
                break;
        }
    }

    private void updateChecker(p6.a_2 info) {
        // Only availability 3 relaunches the flow, using host.updateType. Nothing happens if the
        // manager has been cleared.
        if (info.a == 3) {
            if ((p6.d_2) host.appUpdateManager != null) {
                androidx.activity.result.b_2 launcher = (androidx.activity.result.b_2) host.activityResultLauncher;
                p6.d_2.c(info, launcher, p6.m_2.a(host.updateType).a());
            }
        }
    }

    private void callUpdateListener(p6.a_2 info) {
        int availability = info.a;
        // Availability 2 fetches remote config and registers the listener. Availability 1
        // unregisters it and clears the manager. Any other value does nothing.
        if (availability == 2) {
            v8.b_2 remoteConfig = ((v8.j_2) u6.g_2.c().b(v8.j_2.class)).a("firebase");
            androidx.emoji2.text.v_2 settingsBuilder = new androidx.emoji2.text.v_2();
            settingsBuilder.a(1L);
            androidx.emoji2.text.v_2 settings = new androidx.emoji2.text.v_2(settingsBuilder);
            n9.a_2.g(new b2.f_2(remoteConfig, 3, settings), remoteConfig.b);
            n5.o_2 fetchTask = remoteConfig.a();
            // The callback keeps info so that it is still available once the fetch succeeds.
            RemoteConfigActivateCallback callback = new RemoteConfigActivateCallback(host, remoteConfig, info);
            SuccessCallbackAdapter successListener = new SuccessCallbackAdapter(callback, 2);
            fetchTask.d(n5.j_2.a, successListener);
            p6.d_2 manager = (p6.d_2) host.appUpdateManager;
            // The listener is registered right after the fetch is started, without waiting for its
            // result.
            if (manager != null) {
                r6.a_2 listener = (r6.a_2) host.appUpdateListener;
                manager.b(listener);
            }
        } else if (availability == 1) {
            p6.d_2 manager = (p6.d_2) host.appUpdateManager;
            if (manager != null) {
                r6.a_2 listener = (r6.a_2) host.appUpdateListener;
                // Removal is done while holding the manager's lock.
                synchronized (manager) {
                    manager.b.c(listener);
                }
            }
            // Clearing the manager makes the later null checks here and in UpdateInstallListener
            // skip all update work.
            host.appUpdateManager = null;
            host.updateCheckActive = false;
        }
    }

}

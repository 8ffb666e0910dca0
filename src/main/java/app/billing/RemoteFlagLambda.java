/*
 * When invoked, reads the Remote Config boolean isFlexible324 and uses it to pick the in-app
 * update type, then starts the Play update flow if the update info allows that type. True maps to
 * AppUpdateType FLEXIBLE (0) and false to IMMEDIATE (1). The chosen type is kept in
 * owner.updateType.
 */
package app.billing;

import android.util.Log;

import java.util.regex.Pattern;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import core.UpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.Unit;

public final class RemoteFlagLambda extends LambdaBase implements Function1<Object, Object> {
    public final UpdateManager owner;
    public final FirebaseRemoteConfig remoteConfig;
    public final AppUpdateInfo billing;

    public RemoteFlagLambda(UpdateManager owner, FirebaseRemoteConfig remoteConfig, AppUpdateInfo billing) {
        super(1);
        this.owner = owner;
        this.remoteConfig = remoteConfig;
        this.billing = billing;
    }

    @Override
    public final Object invoke(Object obj) {
        // Boolean lookup of "isFlexible324": activated values first, then the defaults
        ConfigGetParameterHandler handler = remoteConfig.getHandler;
        ConfigCacheClient activated = handler.activatedConfigsCache;
        String activatedValue = ConfigGetParameterHandler.getStringFromCache(activated, "isFlexible324");
        Pattern falsePattern = ConfigGetParameterHandler.FALSE_REGEX;
        Pattern truePattern = ConfigGetParameterHandler.TRUE_REGEX;
        boolean flexible;
        lookup: {
            // An activated value decides only if it matches the true or false pattern, and
            // listeners are then told which key was read; any other activated string falls through
            // to the defaults.
            if (activatedValue != null) {
                if (truePattern.matcher(activatedValue).matches()) {
                    handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activated), "isFlexible324");
                    flexible = true;
                    break lookup;
                }
                if (falsePattern.matcher(activatedValue).matches()) {
                    handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activated), "isFlexible324");
                    flexible = false;
                    break lookup;
                }
            }
            String defaultValue = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache,
                    "isFlexible324");
            // Defaults don't notify listeners. A default matching neither pattern, or no default
            // at all, logs a warning and gives false.
            if (defaultValue != null) {
                if (truePattern.matcher(defaultValue).matches()) {
                    flexible = true;
                } else {
                    if (!falsePattern.matcher(defaultValue).matches()) {
                        Log.w("FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                                "isFlexible324"));
                    }
                    flexible = false;
                }
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                        "isFlexible324"));
                flexible = false;
            }
        }
        // For example, activated "true" gives 0 and a flexible flow, while a missing key with no
        // default gives 1 and an immediate flow.
        int updateType = flexible ? 0 : 1;
        owner.updateType = updateType;
        // Nothing starts when the type isn't allowed or appUpdateManager is still null; the
        // launcher receives the flow's result.
        if (billing.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(updateType).build()) && owner.appUpdateManager != null) {
            owner.appUpdateManager.startUpdateFlowForResult(billing, owner.updateLauncher,
                    AppUpdateOptions.newBuilder(owner.updateType).build());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Routes the results of several server calls, chosen by kind. In invoke, kind 3 treats the first
 * argument as a device-registration response body, stores its uuid and hands it to Firebase; every
 * other kind treats it as a VolleyError plus status and goes through onApiResult. onApiResult
 * reports statuses above 1 to ServerApi.recordNonFatal and posts an ApiResponseEvent tagged for
 * the call. For the server and server-list calls it also sets the matching ServerApi flag back to
 * true.
 */
package app.billing;

import app.shape.TypedDelegate;

import com.pritaza.vpnpro.common.MyApp;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.FirebaseApp;
import functions.Function2;
import com.android.volley.VolleyError;
import org.json.JSONException;
import org.json.JSONObject;
import app.util.ViewFinder;
import kotlin.Unit;
import events.ApiResponseEvent;
import app.registry.ScreenRegistry;
import lambdas.LambdaBase;

public final class ApiResponseLambda extends LambdaBase implements Function2 {
    /**
     * 0 is acknowledge, 1 is server by id, 2 is server list, and 3 is registration success; any
     * other value is handled as a registration error.
     */
    public final int kind;
    public final ServerApi viewModel;

    public ApiResponseLambda(ServerApi viewModel, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Status 0, which FunctionWrapper passes when no response arrived, and status 1 are not
     * reported. For example, status 503 with message "x" is logged as "{ statusCode: 503 ,error: x
     * }", and a null error appears as null.
     */
    public final void onApiResult(VolleyError error, int intValue) {
        int kind = this.kind;
        ServerApi viewModel = this.viewModel;
        switch (kind) {
            // Acknowledgement errors post no event and reset no flag.
            case 0:
                if (error != null) {
                    error.getMessage();
                }
                if (intValue > 1) {
                    ServerApi.recordNonFatal(viewModel, "AcknowledgePurchase_Error",
                                    "{ statusCode: " + intValue + " ,error: " + (error != null ? error.getMessage() : null) + "  }");
                    return;
                }
                return;
            case 1:
                if (intValue > 1) {
                    ServerApi.recordNonFatal(viewModel, "FetchServerById_Error",
                            "{ statusCode: " + intValue + " ,error: " + (error != null ? error.getMessage() : null) + "  }");
                }
                if (error != null) {
                    error.getMessage();
                }
                ScreenRegistry.post(viewModel, new ApiResponseEvent(intValue, "API_SERVER"));
                // Set on every failure, whatever the status, matching the reset
                // FetchServerByIdLambda does after its own outcomes.
                viewModel.canRequest = true;
                return;
            case 2:
                if (intValue > 1) {
                    ServerApi.recordNonFatal(viewModel, "FetchServers_Error",
                            "{ statusCode: " + intValue + " ,error: " + (error != null ? error.getMessage() : null) + "  }");
                }
                if (error != null) {
                    error.getMessage();
                }
                ScreenRegistry.post(viewModel, new ApiResponseEvent(intValue, "API_SERVER_LIST"));
                viewModel.canFetchServers = true;
                return;
            // Reached for any kind outside 0 to 2, which from invoke means any kind other than 0
            // to 3.
            default:
                if (intValue > 1) {
                    ServerApi.recordNonFatal(viewModel, "RegisterDevice_Error",
                            "{ statusCode: " + intValue + " ,error: " + (error != null ? error.getMessage() : null) + "  }");
                }
                ScreenRegistry.post(viewModel, new ApiResponseEvent(intValue, "API_UUID"));
                if (error != null) {
                    error.getMessage();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        int intValue = ((Number) obj2).intValue();
        int i = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0:
                onApiResult((VolleyError) obj3,
                        ((Number) obj2).intValue());
                return unit;
            case 1:
                onApiResult((VolleyError) obj3,
                        ((Number) obj2).intValue());
                return unit;
            case 2:
                onApiResult((VolleyError) obj3,
                        ((Number) obj2).intValue());
                return unit;
            case 3:
                String str = (String) obj3;
                ServerApi viewModel = this.viewModel;
                try {
                    // getString throws JSONException when the key is missing or the body is not a
                    // JSON object, which lands in the catch below.
                    String string = new JSONObject(str).getString("uuid");
                    // Stored before the success event is posted, so anything reacting to the event
                    // can read KEY_UUID.
                    ViewFinder.putString("KEY_UUID", string);
                    MyApp myApp = MyApp.instance;
                    g1_2 analytics = FirebaseAnalytics.getInstance(TypedDelegate.getContextApp()).a;
                    analytics.b(new t0_2(analytics, string, 0));
                    FirebaseCrashlytics crashlytics =
                            (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                    // This NullPointerException is not a JSONException, so it leaves invoke
                    // uncaught; the uuid is already saved by then, but no event is posted.
                    if (crashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    crashlytics.setUserId(string);
                    ScreenRegistry.post(viewModel, new ApiResponseEvent(intValue, "API_UUID"));
                } catch (JSONException e) {
                    // Posts 1000 in place of the received status when the body can't be parsed.
                    ScreenRegistry.post(viewModel, new ApiResponseEvent(1000, "API_UUID"));
                    ServerApi.recordNonFatal(viewModel, "RegisterDevice_Catch", String.valueOf(e.getMessage()));
                    e.getMessage();
                }
                return unit;
            default:
                onApiResult((VolleyError) obj3,
                        ((Number) obj2).intValue());
                return unit;
        }
    }
}

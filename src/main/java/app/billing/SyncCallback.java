/*
 * Volley callback pair for a sync request: case 0 handles the response body and any other case the
 * error, and both plan the next sync through scheduleDelayedSync with the same server and
 * connection ids.
 */
package app.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncCallback extends lambdas.LambdaBase implements functions.Function2 {
    public final int caseId;
    public final ServerApi client;
    public final String serverId;
    public final String connectionId;

    public SyncCallback(int caseId, ServerApi serverApi, String str, String str2) {
        super(2);
        this.caseId = caseId;
        this.client = serverApi;
        this.serverId = str;
        this.connectionId = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                // The body must be a JSON object with an integer delay, used as milliseconds; if
                // parsing fails the error is reported and no further sync is scheduled.
                String str = (String) obj;
                ((Number) obj2).intValue();
                try {
                    int i = new JSONObject(str).getInt("delay");
                    ServerApi serverApi = this.client;
                    String str2 = this.serverId;
                    String str3 = this.connectionId;
                    ServerApi.scheduleDelayedSync(i, serverApi, str2, str3);
                } catch (JSONException e) {
                    ServerApi.recordNonFatal(this.client, "Sync_Catch", String.valueOf(e.getMessage()));
                    e.getMessage();
                }
                return unit;
            default:
                com.android.volley.VolleyError error = (com.android.volley.VolleyError) obj;
                int intValue = ((Number) obj2).intValue();
                // Status codes of 0 or 1 are not reported, but the retry below still runs.
                if (intValue > 1) {
                    ServerApi serverApi3 = this.client;
                    StringBuilder sb = new StringBuilder("{ statusCode: ");
                    sb.append(intValue);
                    sb.append(" ,error: ");
                    sb.append(error != null ? error.getMessage() : null);
                    sb.append("  }");
                    ServerApi.recordNonFatal(serverApi3, "Sync_Error", sb.toString());
                }
                if (error != null) {
                    error.getMessage();
                }
                // 120000 ms is above the one-minute floor so it stays as is, and the retry is
                // scheduled only while the VPN status is CONNECTED.
                ServerApi serverApi4 = this.client;
                String str4 = this.serverId;
                String str5 = this.connectionId;
                // On failure retry the sync after two minutes
                ServerApi.scheduleDelayedSync(120000, serverApi4, str4, str5);
                return unit;
        }
    }
}

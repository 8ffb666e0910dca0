/*
 * Handles a successful server-list fetch: every object in the body's "servers" array becomes a
 * Server, and the new list replaces ServerApi.servers. An API_SERVER_LIST event carries the
 * received HTTP status in both outcomes, and parse failures are also reported as
 * FetchServers_Catch.
 */
package app.billing;

import com.pritaza.vpnpro.common.model.Server;

import java.util.ArrayList;

import functions.Function2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import events.ApiResponseEvent;
import app.registry.ScreenRegistry;
import lambdas.LambdaBase;

public final class FetchServersLambda extends LambdaBase implements Function2 {
    public final ServerApi viewModel;

    public FetchServersLambda(ServerApi viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        ServerApi viewModel = this.viewModel;
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("servers");
            ArrayList servers = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                servers.add(Server.Companion.fromJSONObject(jSONArray.getJSONObject(i)));
            }
            // Assigned only after the whole array parses, so a JSONException midway leaves the
            // previous list in place; an empty array yields an empty list.
            viewModel.servers = servers;
            ScreenRegistry.post(viewModel, new ApiResponseEvent(intValue, "API_SERVER_LIST"));
        } catch (JSONException e) {
            ServerApi.recordNonFatal(viewModel, "FetchServers_Catch", String.valueOf(e.getMessage()));
            e.getMessage();
            ScreenRegistry.post(viewModel, new ApiResponseEvent(intValue, "API_SERVER_LIST"));
        }
        // Reset whether or not parsing succeeded.
        viewModel.canFetchServers = true;
        return Unit.INSTANCE;
    }
}

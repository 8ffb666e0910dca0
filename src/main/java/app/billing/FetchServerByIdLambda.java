/*
 * Handles a successful fetch of one server: it parses the body into a Server, saves it as a draft
 * and posts an API_SERVER event with the HTTP status. A body that fails to parse is reported as
 * FetchServerById_Catch and posted with status 1000 instead.
 */
package app.billing;

import com.pritaza.vpnpro.common.model.Server;

import functions.Function2;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import events.ApiResponseEvent;
import app.registry.ScreenRegistry;
import lambdas.LambdaBase;

public final class FetchServerByIdLambda extends LambdaBase implements Function2 {
    public final ServerApi viewModel;

    public FetchServerByIdLambda(ServerApi viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        ServerApi viewModel = this.viewModel;
        try {
            Server.Companion.fromJSONObject(new JSONObject(str)).saveDraft();
            ScreenRegistry.post(viewModel, new ApiResponseEvent(intValue, "API_SERVER"));
        } catch (JSONException e) {
            ServerApi.recordNonFatal(viewModel, "FetchServerById_Catch", String.valueOf(e.getMessage()));
            e.getMessage();
            ScreenRegistry.post(viewModel, new ApiResponseEvent(1000, "API_SERVER"));
        }
        // Reset after both outcomes, as the error path in ApiResponseLambda does.
        viewModel.canRequest = true;
        return Unit.INSTANCE;
    }
}

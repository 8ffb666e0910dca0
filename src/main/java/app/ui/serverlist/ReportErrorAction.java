/*
 * Zero-argument callback that opens the report screen for the server list from its fragment, used
 * as one of the error dialog actions in ServerListFragment. invoke calls ScreenRegistry.openReport
 * with the stored fragment and ReportType.SERVER_LIST, then returns Unit. The id only picks among
 * switch branches that all make that same call, so ids 0 and 1 behave alike.
 */
package app.ui.serverlist;

import events.ReportType;

import functions.ActionCallback;

import app.registry.ScreenRegistry;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class ReportErrorAction extends LambdaBase implements ActionCallback {
    public final int id;
    public final ServerListFragment fragment;

    public ReportErrorAction(ServerListFragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ServerListFragment fragment = this.fragment;
        ReportType type = ReportType.SERVER_LIST;
        int id = this.id;
        switch (id) {
            case 0:
                switch (id) {
                    case 0:
                        ScreenRegistry.openReport(fragment, type);
                        break;
                    default:
                        ScreenRegistry.openReport(fragment, type);
                        break;
                }
                return unit;
            default:
                switch (id) {
                    case 0:
                        ScreenRegistry.openReport(fragment, type);
                        break;
                    default:
                        ScreenRegistry.openReport(fragment, type);
                        break;
                }
                return unit;
        }
    }
}

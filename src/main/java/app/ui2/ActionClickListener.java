/*
 * Turns a click into one of six actions chosen by actionType, each reading payload as a different
 * type: 0 navigates from an AppListFragment to the app list target, 2 from a ServerListFragment to
 * the server list target, 1 runs a refresh dialog's action when online, 3 clears a search field, 4
 * runs an ActionHandler, and any other value toggles a password field's masking. The constructor
 * pairs the type with its payload once, and onClick casts payload on each click, so a payload of
 * the wrong type fails with a ClassCastException only when clicked.
 */
package app.ui2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.registry.ScreenRegistry;
import app.util.MessageUtils;

import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.common.MyApp;

import dialogs.RefreshDialogFragment;
import app.shape.TypedDelegate;
import app.ui.serverlist.ServerListFragment;

import inputs.ActionHandler;
import inputs.PasswordToggleController;
import inputs.SearchInputController;

import app.runtime.Intrinsics;

import network.NetworkStatus;

import connectivity.ConnectedState;
import connectivity.ConnectivityProvider;

import kotlin.jvm.functions.Function0;

import navigation.NavigationTarget;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; negative values and values above 4 all fall to the password
     * toggle.
     */
    public final int actionType;
    /**
     * Target of the action; the type it must have depends on actionType, as listed in each case of
     * onClick.
     */
    public final Object payload;

    public ActionClickListener(int type, Object payload) {
        this.actionType = type;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                AppListFragment appListFragment = (AppListFragment) payload;
                int initialTab = AppListFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter("this$0", appListFragment);
                ScreenRegistry.navigate(appListFragment, NavigationTarget.APP_LIST);
                break;
            }
            case 1: {
                RefreshDialogFragment dialog = (RefreshDialogFragment) payload;
                int defaultState = RefreshDialogFragment.initMarker;
                Intrinsics.checkNotNullParameter("this$0", dialog);
                // MyApp.connectivityProvider must be set before this dialog's button is clicked,
                // or the click throws an uninitialized-property exception.
                ConnectivityProvider networkMonitor = MyApp.connectivityProvider;
                if (networkMonitor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityProvider");
                    throw null;
                }
                NetworkStatus currentState = networkMonitor.getState();
                Intrinsics.checkNotNullParameter("<this>", currentState);
                boolean connected = false;
                // Only a ConnectedState whose isConnected is true counts as online; any other
                // NetworkStatus leaves connected false.
                if (!(currentState instanceof ConnectedState)) {
                    currentState = null;
                }
                if (currentState != null && ((ConnectedState) currentState).isConnected) {
                    connected = true;
                }
                if (connected) {
                    // The dialog is dismissed before the callback runs; with a null action the
                    // click just closes it.
                    dialog.dismiss();
                    Function0<?> actionCallback = dialog.action;
                    if (actionCallback != null) {
                        actionCallback.invoke();
                        break;
                    } else {
                        break;
                    }
                } else {
                    // When offline the dialog stays open and the please-check-internet message is
                    // shown through the application context.
                    MyApp app = TypedDelegate.getContextApp();
                    String message = TypedDelegate.getContextApp().getString(R.string.please_check_internet);
                    Intrinsics.checkNotNullExpressionValue("contextApp.getString(R.s\u2026ng.please_check_internet)", message);
                    MessageUtils.show(app, message);
                    break;
                }
            }
            case 2: {
                ServerListFragment serverListFragment = (ServerListFragment) payload;
                int initialTab = ServerListFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter("this$0", serverListFragment);
                ScreenRegistry.navigate(serverListFragment, NavigationTarget.SERVER_LIST);
                break;
            }
            case 3: {
                SearchInputController searchController = (SearchInputController) payload;
                EditText editText = searchController.searchInput;
                // A controller whose searchInput is null does nothing, and notifyCleared is not
                // called either.
                if (editText != null) {
                    Editable editableText = editText.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    searchController.notifyCleared();
                    break;
                } else {
                    break;
                }
            }
            case 4:
                ((ActionHandler) payload).execute();
                break;
            default: {
                PasswordToggleController toggleController = (PasswordToggleController) payload;
                TextView textView = toggleController.passwordField;
                if (textView != null) {
                    // The cursor position is read before the transformation changes and set back
                    // afterwards, so toggling keeps it in place; a value of -1 (no cursor) skips
                    // the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleController.passwordField;
                    boolean isHidden = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    // A null transformation shows the text plainly and
                    // PasswordTransformationMethod masks it, so a masked field turns plain on one
                    // click and masked again on the next.
                    if (isHidden) {
                        TextView textView3 = toggleController.passwordField;
                        textView3.setTransformationMethod(null);
                    } else {
                        TextView textView4 = toggleController.passwordField;
                        textView4.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleController.passwordField.setSelection(selectionEnd);
                    }
                    toggleController.notifyChanged();
                    break;
                } else {
                    break;
                }
            }
        }
    }
}

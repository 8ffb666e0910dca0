package app.vpn.core.ui.main;

import app.vpn.core.common.base.BaseMvpPresenter;
import app.vpn.core.common.base.BaseView;

import com.pritaza.vpnpro.presentation.main.MainActivity;

/**
 * Presenter of the older main screen; the screen does its own work, so this only holds it.
 */
public final class MainPresenter extends BaseMvpPresenter<BaseView, MainActivity> {
}

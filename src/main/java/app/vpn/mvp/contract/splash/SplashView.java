package app.vpn.mvp.contract.splash;

import app.vpn.mvp.base.ui.BaseView;

/**
 * The splash screen's view; it needs nothing beyond BaseView.
 */
public interface SplashView extends BaseView {
}

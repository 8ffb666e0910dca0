/*
 * A stateless factory. Each create call returns a new SplashPresenter built without arguments, so
 * every splash activity instance gets its own presenter.
 */
package app.vpn.mvp.contract.splash;

import app.vpn.mvp.base.ui.PresenterFactory;

import com.pritaza.vpnpro.presentation.splash.SplashPresenter;

/**
 * Creates the splash screen's presenter.
 */
public final class SplashPresenterFactory implements PresenterFactory<SplashPresenter, SplashView> {
    @Override
    public SplashPresenter create() {
        return new SplashPresenter();
    }
}

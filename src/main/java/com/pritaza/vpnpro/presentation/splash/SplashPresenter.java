/*
 * Adds nothing to BasePresenter beyond fixing its view type to SplashView.
 */
package com.pritaza.vpnpro.presentation.splash;

import com.pritaza.vpnpro.common.base.BasePresenter;

import app.vpn.mvp.contract.splash.SplashView;

public final class SplashPresenter extends BasePresenter<SplashView> {
}

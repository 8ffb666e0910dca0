/*
 * Lets a screen hand over presenter creation. BaseActivity calls create once in each onCreate.
 */
package app.vpn.mvp.base.ui;

import com.pritaza.vpnpro.common.base.BasePresenter;

/**
 * Creates the presenter of a screen whose view type is V.
 */
public interface PresenterFactory<P extends BasePresenter<V>, V> {
    P create();
}

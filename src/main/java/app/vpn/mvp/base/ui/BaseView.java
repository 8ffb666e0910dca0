package app.vpn.mvp.base.ui;

/**
 * A screen that a presenter of the older MVP screens talks to.
 */
public interface BaseView {
}

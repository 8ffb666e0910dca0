package app.vpn.core.common.base;

/**
 * A screen that a BaseMvpPresenter is attached to.
 */
public interface BaseView {
}

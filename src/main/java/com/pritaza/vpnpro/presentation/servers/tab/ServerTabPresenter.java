/*
 * Adds nothing to BasePresenter; its view type is left as Object.
 */
package com.pritaza.vpnpro.presentation.servers.tab;

import com.pritaza.vpnpro.common.base.BasePresenter;

public final class ServerTabPresenter extends BasePresenter<Object> {
}

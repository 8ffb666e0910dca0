/*
 * Adds nothing to BasePresenter, and its view type parameter is plain Object.
 */
package com.pritaza.vpnpro.presentation.video;

import com.pritaza.vpnpro.common.base.BasePresenter;

public final class VideoPresenter extends BasePresenter<Object> {

}

/*
 * BaseTransition subclass; its constructor discards the enabled, type and variant arguments.
 */
package app.ui.animation;

import transition.BaseTransition;

public final class FadeOutTransition extends BaseTransition {
    public FadeOutTransition(boolean enabled, int type, int variant) {
    }
}

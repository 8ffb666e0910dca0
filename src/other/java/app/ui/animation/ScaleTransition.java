package app.ui.animation;

import transition.BaseTransition;

/**
 * BaseTransition subclass whose constructor takes three arguments and stores none.
 */
public final class ScaleTransition extends BaseTransition {
    public ScaleTransition(boolean enabled, int type, int variant) {
    }
}

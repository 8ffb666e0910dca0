package app.ui.animation;

import transition.BaseTransition;

/**
 * BaseTransition subclass with a constructor that keeps none of its arguments.
 */
public final class SlideOutTransition extends BaseTransition {
    public SlideOutTransition(boolean enabled, int type, int variant) {
    }
}

package app.ui.animation;

import transition.BaseTransition;

/**
 * BaseTransition subclass; the constructor body is empty, so every argument is ignored.
 */
public final class SlideInTransition extends BaseTransition {
    public SlideInTransition(boolean enabled, int type, int variant) {
    }
}

/*
 * BaseTransition subclass whose constructor ignores all three of its arguments.
 */
package app.ui.animation;

import transition.BaseTransition;

public final class FadeInTransition extends BaseTransition {
    public FadeInTransition(boolean enabled, int type, int variant) {
    }
}

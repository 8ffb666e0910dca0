/*
 * Decides which work ids may run by consulting seven constraint controllers and tells a listener
 * which ids passed. replaceTrackedWork gives each controller the new set of work and makes this
 * tracker their callback, after which checkWorkIds filters ids through isWorkEligible and reports
 * the eligible ones; clearTrackedWork empties the controllers. The four methods all hold the same
 * lock, so replacing, checking and clearing never interleave.
 */
package app.work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import controllers.ConstraintCallback;
import controllers.ConstraintController;
import controllers.MeteredConstraintController;
import controllers.RoamingConstraintController;
import controllers.SimpleConstraintController;

import logging.Logger;

import tasks.TaskExecutor;

public final class WorkConstraintsTracker implements ConstraintCallback {
    public static final String LOG_TAG = Logger.tag("WorkConstraintsTracker");
    public final ConstraintController[] constraintControllers;

    public final WorkConstraintsListener listener;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor executor, WorkConstraintsListener workConstraintsListener) {
        // Controllers get the application context, not the one passed in.
        Context applicationContext = context.getApplicationContext();
        this.listener = workConstraintsListener;
        this.constraintControllers = new ConstraintController[]{new SimpleConstraintController(applicationContext, executor, 0), new SimpleConstraintController(applicationContext, executor, 1), new SimpleConstraintController(applicationContext, executor, 4), new SimpleConstraintController(applicationContext, executor, 2), new SimpleConstraintController(applicationContext, executor, 3), new RoamingConstraintController(applicationContext, executor), new MeteredConstraintController(applicationContext, executor)};
        this.lock = new Object();
    }

    public boolean isWorkEligible(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                Object value = controller.currentValue;
                // A work id is blocked only when a controller with a known (non-null) value
                // reports it constrained and tracks that id; a controller with no value yet blocks
                // nothing.
                if (value != null && controller.isConstrained(value) && controller.matchingWorkIds.contains(workSpecId)) {
                    Logger.get().debug(LOG_TAG, String.format("Work %s constrained by %s", new Object[]{workSpecId, controller.getClass().getSimpleName()}));
                    return false;
                }
            }
            return true;
        }
    }

    public void checkWorkIds(ArrayList workSpecIds) {
        synchronized (this.lock) {
            ArrayList eligibleIds = new ArrayList<>();
            Iterator it = workSpecIds.iterator();
            while (it.hasNext()) {
                String workSpecId = (String) it.next();
                // isWorkEligible takes the same lock again; Java monitors are reentrant, so this
                // does not block.
                if (isWorkEligible(workSpecId)) {
                    Logger.get().debug(LOG_TAG, String.format("Constraints met for %s", new Object[]{workSpecId}));
                    eligibleIds.add(workSpecId);
                }
            }
            WorkConstraintsListener workConstraintsListener = this.listener;
            if (workConstraintsListener != null) {
                // The listener gets the filtered list even when it is empty; with a null listener
                // the result is dropped.
                workConstraintsListener.onConstraintsMet(eligibleIds);
            }
        }
    }

    public void replaceTrackedWork(Collection collection) {
        synchronized (this.lock) {
            // Callbacks come off every controller before any set is replaced and go back on only
            // after all sets are replaced, and reattaching calls updateCallback with each
            // controller's current value once its new set is in place.
            for (ConstraintController controller : this.constraintControllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController controller2 : this.constraintControllers) {
                controller2.replace(collection);
            }
            for (ConstraintController controller3 : this.constraintControllers) {
                if (controller3.callback != this) {
                    controller3.callback = this;
                    controller3.updateCallback(this, controller3.currentValue);
                }
            }
        }
    }

    public void clearTrackedWork() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                // Controllers that are already empty are skipped, so removeListener is called only
                // for those that tracked work.
                if (!controller.matchingWorkIds.isEmpty()) {
                    controller.matchingWorkIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}

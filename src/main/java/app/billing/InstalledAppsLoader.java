/*
 * Loads every installed application into an AppManager's list from a Kotlin coroutine body and
 * announces the result through ScreenRegistry. The body has no suspension point, so one
 * invokeSuspend call runs the whole load: it clears isLoaded, reads label, icon and system flag
 * for each package, sorts by name, stores the list and sets isLoaded again before posting the
 * event.
 */
package app.billing;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.control.AppManager;

import com.pritaza.vpnpro.common.model.App;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.registry.ScreenRegistry;
import events.InstalledAppsEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppManager $dataListState;

    public InstalledAppsLoader(AppManager n_2Var, Continuation e_2Var) {
        super(2, e_2Var);
        this.$dataListState = n_2Var;
    }

    @Override
    public final Continuation create(Object obj, Continuation e_2Var) {
        return new InstalledAppsLoader(this.$dataListState, e_2Var);
    }

    /**
     * Builds a fresh instance for the given continuation and runs the body synchronously,
     * returning Unit; the first argument is not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstalledAppsLoader loader = (InstalledAppsLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppManager listState = this.$dataListState;
        // Readers see false during the load; if any step throws, it stays false and apps keeps its
        // previous list.
        listState.isLoaded = false;
        ArrayList arrayList = new ArrayList<>();
        PackageManager packageManager0 = listState.packageManager;
        // packageManager is a lateinit property, so an unset one throws
        // UninitializedPropertyAccessException; it is reread at each use, and each read carries
        // its own check.
        if (packageManager0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageManager");
            throw null;
        }
        List<ApplicationInfo> installedApplications = packageManager0.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : installedApplications) {
            PackageManager packageManager = listState.packageManager;
            if (packageManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("packageManager");
                throw null;
            }
            String label = applicationInfo.loadLabel(packageManager).toString();
            PackageManager packageManager2 = listState.packageManager;
            if (packageManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("packageManager");
                throw null;
            }
            Drawable loadIcon = applicationInfo.loadIcon(packageManager2);
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so system apps get 1 and user apps 0.
            int i = (applicationInfo.flags & 1) != 0 ? 1 : 0;
            String str = applicationInfo.packageName;
            arrayList.add(new App(label, loadIcon, i, str));
        }
        // Sorted case-sensitively by name before publishing, and the same list object goes into
        // apps and into the event.
        CollectionsKt.sortWith(arrayList, Comparator.comparing(App::getName));
        listState.apps = arrayList;
        listState.isLoaded = true;
        ScreenRegistry.post(listState, new InstalledAppsEvent(arrayList));
        return Unit.INSTANCE;
    }
}

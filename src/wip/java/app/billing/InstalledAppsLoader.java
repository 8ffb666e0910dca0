package app.billing;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.f0_2;

import com.pritaza.vpnpro.common.model.App;

import java.util.ArrayList;
import java.util.List;

import bus.ScreenRegistry;
import events.InstalledAppsEvent;

public final class InstalledAppsLoader extends u9.f_2 implements y9.p_2 {
    public final q2.n_2 $dataListState;

    public InstalledAppsLoader(q2.n_2 n_2Var, s9.e_2 e_2Var) {
        super(e_2Var);
        this.$dataListState = n_2Var;
    }

    @Override
    public final s9.e_2 a(Object obj, s9.e_2 e_2Var) {
        return new InstalledAppsLoader(this.$dataListState, e_2Var);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        InstalledAppsLoader loader = (InstalledAppsLoader) a(obj, (s9.e_2) obj2);
        q9.f_2 unit = q9.f_2.a;
        loader.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        q2.n_2 listState = this.$dataListState;
        listState.a = false;
        ArrayList arrayList = new ArrayList<>();
        PackageManager packageManager0 = (PackageManager) listState.b;
        if (packageManager0 == null) {
            o9.b_2.x("packageManager");
            throw null;
        }
        List<ApplicationInfo> installedApplications = packageManager0.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : installedApplications) {
            PackageManager packageManager = (PackageManager) listState.b;
            if (packageManager == null) {
                o9.b_2.x("packageManager");
                throw null;
            }
            String label = applicationInfo.loadLabel(packageManager).toString();
            PackageManager packageManager2 = (PackageManager) listState.b;
            if (packageManager2 == null) {
                o9.b_2.x("packageManager");
                throw null;
            }
            Drawable loadIcon = applicationInfo.loadIcon(packageManager2);
            int i = (applicationInfo.flags & 1) != 0 ? 1 : 0;
            String str = applicationInfo.packageName;
            arrayList.add(new App(label, loadIcon, i, str));
        }
        r9.d_2.r0(arrayList, f0_2.u);
        listState.c = arrayList;
        listState.a = true;
        ScreenRegistry.post(listState, new InstalledAppsEvent(arrayList));
        return q9.f_2.a;
    }
}

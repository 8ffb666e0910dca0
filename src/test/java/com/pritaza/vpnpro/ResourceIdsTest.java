/*
 * Checks that every static int in the resource holder classes is an id whose resource type and
 * entry name match its holder and field name. Ids used by code therefore point at the resources
 * they are named after.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyHolderValueNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] holders = {R$layout.class, R$id.class, R$string.class, R$color.class, R$drawable.class,
                R$style.class, R$dimen.class, R$raw.class, R$font.class, R$mipmap.class};
        for (Class<?> holder : holders) {
            // Strips the R$ prefix to get the resource type name; R$string, for example, gives
            // string.
            String type = holder.getSimpleName().substring(2);
            for (Field f : holder.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                    continue;
                }
                int id = f.getInt(null);
                assertEquals(f.getName(), type, res.getResourceTypeName(id));
                // Entry names may contain dots while field names use underscores, so an entry
                // Theme.App must match a field Theme_App.
                assertEquals(type + "/" + f.getName(), f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }
}

// Stand-in for the Firebase components library's processor of a registrar's components.
package inputs;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentsProvider {
    List extractComponents(ComponentRegistrar componentRegistrar);
}

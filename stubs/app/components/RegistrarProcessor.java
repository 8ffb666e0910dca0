package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Stand-in for a registrar processor interface of an unserved library. */
public interface RegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}

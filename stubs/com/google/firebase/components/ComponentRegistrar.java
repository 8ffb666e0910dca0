// Stand-in for Firebase's ComponentRegistrar: a source of component definitions.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {

    List<?> getComponents();
}

// Stand-in for Flutter's Android embedding (io.flutter.*); see README.md. The host looks a factory up
// by its view type to create a platform view.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter's registry is an interface exposing only registerViewFactory.
 */
public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** False when the view type is already taken. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewTypeId, factory) == null;
    }

    public PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }
}

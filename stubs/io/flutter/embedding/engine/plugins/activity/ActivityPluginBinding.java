// Stand-in for Flutter's Android embedding (io.flutter.*); see README.md.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/**
 * Only getActivity here; Flutter's binding has more methods, so no lambda could implement it.
 */
public interface ActivityPluginBinding {

    Activity getActivity();
}

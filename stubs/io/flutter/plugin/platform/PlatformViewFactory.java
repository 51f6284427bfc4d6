// Stand-in for Flutter's Android embedding (io.flutter.*); see README.md. Creation args pass as
// objects, with no codec.
package io.flutter.plugin.platform;

import android.content.Context;

public abstract class PlatformViewFactory {

    public abstract PlatformView create(Context context, int viewId, Object args);
}

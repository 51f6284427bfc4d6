// Stand-in for Flutter's Android embedding (io.flutter.*); see README.md. Messages pass as objects,
// with no codec and no bytes.
package io.flutter.plugin.common;

/**
 * Flutter's messenger sends ByteBuffers; there, the channels handle method calls and streams.
 */
public interface BinaryMessenger {

    /** A method call from the platform to Dart. */
    void send(String channel, String method, Object arguments);

    /** A null handler removes the channel's handler. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void setStreamHandler(String channel, EventChannel.StreamHandler handler);
}

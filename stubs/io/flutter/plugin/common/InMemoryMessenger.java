// Stand-in for Flutter's Android embedding (io.flutter.*); see README.md. This in-memory messenger
// plays the Dart side: it records, in order, what the plugins send on each channel, hands a call
// from Dart to the handler set on its channel and listens on event channels.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMemoryMessenger implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    private final List<Message> sent = new ArrayList<>();

    /** What a plugin sent: a method call, or an event when method is null. */
    public static final class Message {
        public final String channel;
        public final String method;
        public final Object arguments;

        Message(String channel, String method, Object arguments) {
            this.channel = channel;
            this.method = method;
            this.arguments = arguments;
        }

        @Override
        public String toString() {
            return channel + " " + (method == null ? "event" : method) + " " + arguments;
        }
    }

    /** The answer to a call from Dart; it may come after call() returns. */
    public static final class Reply implements MethodChannel.Result {
        public volatile boolean done;
        public volatile boolean notImplemented;
        public volatile Object value;
        public volatile String errorCode;
        public volatile String errorMessage;
        /** The thread that answered. */
        public volatile Thread thread;

        @Override
        public void success(Object result) {
            value = result;
            finish();
        }

        @Override
        public void error(String code, String message, Object details) {
            errorCode = code;
            errorMessage = message;
            finish();
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            finish();
        }

        /**
         * A second answer overwrites the first here; Flutter throws IllegalStateException when a
         * result is answered twice.
         */
        private void finish() {
            thread = Thread.currentThread();
            done = true;
        }

        @Override
        public String toString() {
            if (!done) return "(no reply yet)";
            if (notImplemented) return "notImplemented";
            return errorCode != null ? "error " + errorCode + ": " + errorMessage : "success " + value;
        }
    }

    @Override
    public synchronized void send(String channel, String method, Object arguments) {
        sent.add(new Message(channel, method, arguments));
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        streamHandlers.put(channel, handler);
    }

    /** A call from Dart; with no handler on the channel the reply is notImplemented. */
    public Reply call(String channel, String method, Object arguments) {
        // The handler runs on the caller's thread before call returns; Flutter delivers a Dart
        // call to its handler on the main thread.
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) reply.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    /** Dart starts listening on an event channel; each event is recorded as a Message. */
    public void listen(String channel) {
        streamHandlers.get(channel).onListen(null, event -> send(channel, null, event));
    }

    public synchronized List<Message> sent() {
        return new ArrayList<>(sent);
    }
}

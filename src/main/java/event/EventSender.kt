/*
 * Because it is a Kotlin object, it keeps one sink for the whole process: every plugin instance
 * sends through it, and the latest onListen replaces the earlier sink.
 */
package event

import io.flutter.plugin.common.EventChannel

/**
 * Hands events to Dart through the sink of the event channel. The sink is set when Dart listens and
 * dropped when it cancels; while nobody listens, events are dropped.
 */
object EventSender : EventChannel.StreamHandler {

    private var eventSink: EventChannel.EventSink? = null

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    fun send(event: Map<String, Any?>) {
        eventSink?.success(event)
    }
}

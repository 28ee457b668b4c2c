// Stand-in for the chat SDK (sdk.chat.core): the kinds of change the SDK announces.
package sdk.chat.core.events;

public enum EventType {
    ThreadAdded,
    ThreadRemoved,
    MessageAdded,
    MessageRemoved,
    UserMetaUpdated
}

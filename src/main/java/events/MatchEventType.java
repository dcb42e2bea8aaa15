package events;

/**
 * Kinds of event on the chat SDK's event stream (MessageSource).
 */
public enum MatchEventType {
    MessageAdded,
    PrivateThreadAdded,
    ThreadDetailsUpdated,
    Authenticated,
    Connected,
    Disconnected,
    Reconnecting,
    ReconnectNotAuthorized,
    ConnectConflict,
    connectionClosed,
    Logout,
    FirstLogin,
    DiscardMessage,
    AnchorStatusNotify,
    MatchResult,
    RankingNotify,
    PopManagerMessageDialog,
    ObtainMainInfo,
    ReCharge,
    Trumpet
}

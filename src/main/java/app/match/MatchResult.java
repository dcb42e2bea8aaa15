package app.match;

/**
 * The answer to a random-match request (AnchorService.matchUsers): whether a partner was found,
 * who it is and how to call it.
 */
public final class MatchResult {
    public MatchStatus status;
    public MatchUserType userType;
    public String jid;
    public String callerJid;
    public String callerFullJid;
    public String targetFullJid;
    public String matchId;
    public String sessionId;
    /** Whether the partner is live, reported as is_alive with the match result. */
    public boolean extra;
    public String reason;
    public String tip;
    /** Echoed back to the partner by XMPPCallManager.sendRMidCheck when the match came by call. */
    public String rMid;
    /** Milliseconds before the accept view (and a robot's video) starts, as a decimal string. */
    public String delay;
    /** The RecordInfo JSON of a recorded partner, played back in place of a live one. */
    public String recordJson;
    /** The robot partner's video, which RobotStreamStarter plays. */
    public String videoUrl;

    public enum MatchStatus {
        success, unMatched, paymentRequired
    }

    public enum MatchUserType {
        normal, anchor, qc, robot
    }
}

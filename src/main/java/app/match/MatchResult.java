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

    public enum MatchStatus {
        success, unMatched, paymentRequired
    }

    public enum MatchUserType {
        normal, anchor, qc, robot
    }
}

package notice;

/**
 * An anchor's status notice (AnchorStatusNotify events): whose it is and the new status.
 */
public class AnchorInfo {
    public String jid;
    public AnchorStatus status;
}

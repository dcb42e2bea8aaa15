package notice;

/**
 * A ranking notice (RankingNotify events): which ranking and the round (1 or 2) it is about.
 */
public class RankInfo {
    public Kind kind;
    public int rank;

    public enum Kind {
        charming,
        giver
    }
}

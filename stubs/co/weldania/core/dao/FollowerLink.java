package co.weldania.core.dao;

/**
 * A row of the chat SDK's FollowerLink table: a user who follows the user linkOwnerUserDaoId (hand-written, greenDAO style).
 */
public class FollowerLink {

    private Long id;
    private Long userId;
    private Long linkOwnerUserDaoId;

    public FollowerLink() {
    }

    public FollowerLink(Long id, Long userId, Long linkOwnerUserDaoId) {
        this.id = id;
        this.userId = userId;
        this.linkOwnerUserDaoId = linkOwnerUserDaoId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getLinkOwnerUserDaoId() {
        return linkOwnerUserDaoId;
    }

    public void setLinkOwnerUserDaoId(Long linkOwnerUserDaoId) {
        this.linkOwnerUserDaoId = linkOwnerUserDaoId;
    }
}

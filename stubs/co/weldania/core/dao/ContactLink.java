package co.weldania.core.dao;

/**
 * A row of the chat SDK's ContactLink table: a user in the contact list of the user linkOwnerUserDaoId (hand-written, greenDAO style).
 */
public class ContactLink {

    private Long id;
    private Long userId;
    private Long linkOwnerUserDaoId;

    public ContactLink() {
    }

    public ContactLink(Long id, Long userId, Long linkOwnerUserDaoId) {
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
